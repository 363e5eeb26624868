// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

/** A port that fluid leaves a block by, into the connected in-port. */
public class FluidOutPort {
  private FluidInPort peer;

  public void connect(FluidInPort in) {
    peer = in;
  }

  /** Offers a rate (m³/s) downstream, at once; answers the rate taken, none when unconnected. */
  public double push(double rate) {
    return peer == null ? 0 : peer.receive(rate);
  }
}
