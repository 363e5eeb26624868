// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** A named part of an agent's presentation; navigateTo() makes it the view shown. */
public class ViewArea {
  public final Agent agent;
  public final String title;
  public final double x, y, width, height;

  public ViewArea(Agent agent, String title, double x, double y, double width, double height) {
    this.agent = agent;
    this.title = title;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public void navigateTo() {
    agent.getEngine().setShownView(this);
  }
}
