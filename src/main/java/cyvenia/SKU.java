package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;

/**
 * A finished-goods article, owned by Main. Its finished-goods orders live in its population, so
 * that each productionOrderFG reaches its SKU and Main through its owner.
 */
public class SKU extends Agent
{
  public String code;
  public AgentList<productionOrderFG> productionOrderFGs = new AgentList<>(this);

  public SKU(String code)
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
