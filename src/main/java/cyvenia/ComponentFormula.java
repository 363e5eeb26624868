package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.presentation.ViewArea;

import java.util.LinkedHashMap;

/**
 * A component formula, owned by Main: the rate at which each extruder makes it and its production
 * orders, which live in its population.
 */
public class ComponentFormula extends Agent
{
  public String code;
  /**
   * Kilograms per hour, by extruder.
   */
  public LinkedHashMap<Extruder, Double> ExtrusionRates = new LinkedHashMap<Extruder, Double>();
  public AgentList<productionOrderCF> productionOrderCFs = new AgentList<>(this);
  public ViewArea CFs_view = new ViewArea(this, null, 0, 0, 1200, 800);

  public ComponentFormula(String code)
  {
    markParametersAreSet();
    this.code = code;
  }
  /**
   * Returns null unless the direct owner is Main.
   */
  public Main get_Main()
  {
    Agent owner = getOwner();
    if(owner instanceof Main)
    {
      return (Main)owner;
    }
    return null;
  }
}
