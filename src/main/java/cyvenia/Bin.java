/*
 * Gives a bin a fluid entry that is built in instantiateBaseStructure_xjal and then created and
 * started as embedded from the bin's own doCreate and doStart, so the entry follows the bin's
 * lifecycle.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.FluidEnter;

/**
 * A bin of the plant that extruders fill. Its fluid entry takes what the extruder's exit sends.
 */
public class Bin extends Agent
{
  public String name;
  public FluidEnter bin_entry;
  public ViewArea bin_viewArea = new ViewArea(this, null, 0, 0, 1200, 800);

  public Bin(String name)
  {
    markParametersAreSet();
    this.name = name;
  }
  @Override
  public void instantiateBaseStructure_xjal()
  {
    super.instantiateBaseStructure_xjal();
    // This must run before doCreate, which sets this entry's fields and creates it.
    bin_entry = new FluidEnter(getEngine(), this, null);
  }
  @Override
  public void doCreate()
  {
    super.doCreate();
    bin_entry.showBatchesInFlowchart = bin_entry._showBatchesInFlowchart_DefaultValue_xjal();
    bin_entry.createAsEmbedded();
  }
  @Override
  public void doStart()
  {
    super.doStart();
    bin_entry.startAsEmbedded();
  }
}
