// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

import java.net.URL;
import java.util.Objects;

/** An image found on the classpath in the given folder; a model subclass overrides onClick. */
public class ShapeImage extends LevelElement {
  public final double x, y, width, height;
  public final URL[] images;

  public ShapeImage(Agent agent, int drawMode, boolean ispublic, double x, double y, double z, double rotation,
      double width, double height, String folder, String[] fileNames) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    images = new URL[fileNames.length];
    for(int i = 0; i < fileNames.length; i++)
      images[i] = Objects.requireNonNull(ShapeImage.class.getResource(folder + fileNames[i]), "no image " + folder + fileNames[i]);
  }

  public boolean onClick(double clickx, double clicky) {
    return false;
  }
}
