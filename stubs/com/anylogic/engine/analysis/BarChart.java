// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.List;

/** A bar chart: one bar a data item, each with its title and colour. */
public class BarChart extends Chart {
  public final List<DataItem> items;
  public final List<String> titles;
  public final List<Color> colors;

  public BarChart(Agent agent, boolean ispublic, double x, double y, double width, double height,
      Color backgroundColor, Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight,
      Color chartBackgroundColor, Color chartBorderColor, Color textColor, double legendSize,
      int legendPosition, int direction, int scaleType, double scaleMin, double scaleMax, double barWidth,
      int gridType, Color gridColor, Color labelColor, List<DataItem> items, List<String> titles, List<Color> colors) {
    this.items = items;
    this.titles = titles;
    this.colors = colors;
  }

  /** Each data item takes its current value from the model. */
  public void updateData() {
    for(DataItem item : items)
      item.update();
  }
}
