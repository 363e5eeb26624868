// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A level of an agent's presentation; it keeps its elements. */
public class Level {
  public final Agent agent;
  public final String name;
  private final List<LevelElement> elements = new ArrayList<>();

  public Level(Agent agent, String name, int drawMode, double z, boolean visible, boolean animate) {
    this.agent = agent;
    this.name = name;
  }

  public void addAll(LevelElement... added) {
    elements.addAll(Arrays.asList(added));
  }

  public void initialize() {
  }

  public List<LevelElement> getElements() {
    return elements;
  }
}
