package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;

import java.util.Date;

/**
 * A production order of a component formula, owned by that formula. It holds one Material, which
 * an extruder turns into fluid; the amounts are in kilograms.
 */
public class productionOrderCF extends Agent
{
  public String code;
  public ComponentFormula CF;
  public double amount_to_produce;
  public double amount_from_inventory;

  public double amount_produced;
  public boolean being_extruded;
  public Date cf_prod_start_date;
  public Date cf_prod_end_date;
  public AgentList<Material> material = new AgentList<>(this);

  public productionOrderCF(String code, ComponentFormula CF, double amount_to_produce, double amount_from_inventory)
  {
    markParametersAreSet();
    this.code = code;
    this.CF = CF;
    this.amount_to_produce = amount_to_produce;
    this.amount_from_inventory = amount_from_inventory;
  }
  @Override
  public void doCreate()
  {
    super.doCreate();
    setupPlainVariables_productionOrderCF_xjal();
    // The order's Material is made owned by the order, so that its references resolve.
    material.add(new Material(getEngine(), this, material));
  }
  private void setupPlainVariables_productionOrderCF_xjal()
  {
    this.amount_produced = 0;
    this.being_extruded = false;
    this.cf_prod_start_date = null;
    this.cf_prod_end_date = null;
  }
  /**
   * Returns null unless the direct owner is a ComponentFormula.
   */
  public ComponentFormula get_ComponentFormula()
  {
    Agent owner = getOwner();
    if(owner instanceof ComponentFormula)
    {
      return (ComponentFormula)owner;
    }
    return null;
  }
  /**
   * Main is reached only through the ComponentFormula owner.
   */
  public Main get_Main()
  {
    ComponentFormula ownerAccessor = get_ComponentFormula();
    if(ownerAccessor != null)
    {
      return ownerAccessor.get_Main();
    }
    return null;
  }
}
