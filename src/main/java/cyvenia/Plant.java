package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.presentation.ViewArea;

import java.util.LinkedList;

/**
 * The plant, embedded in Main: its extruders and bins, the CF orders in process and finished, and
 * the dispatcher that gives each free extruder its next order and a bin.
 */
public class Plant extends Agent
{
  /**
   * Hours an extruder takes to change over to a new order.
   */
  public double changeover_time;

  public AgentList<Extruder> extruders = new AgentList<>(this);
  public AgentList<Bin> bins = new AgentList<>(this);
  public LinkedList<productionOrderCF> cf_orders_in_process = new LinkedList<productionOrderCF>();
  public LinkedList<productionOrderCF> finished_cf_orders = new LinkedList<productionOrderCF>();
  public double amount_extruded;
  public ViewArea plant_view = new ViewArea(this, null, 0, 0, 1200, 800);

  @AnyLogicInternalCodegenAPI
  public double _changeover_time_DefaultValue_xjal()
  {
    return 1;
  }
  @Override
  public void setParametersToDefaultValues()
  {
    super.setParametersToDefaultValues();
    changeover_time = _changeover_time_DefaultValue_xjal();
  }

  /** Event timeout. The event is started in {@link #doStart()}. */
  @AnyLogicInternalCodegenAPI
  public EventTimeout dispatch_event = new EventTimeout(this);
  @Override
  @AnyLogicInternalCodegenAPI
  public EventTimeout.Mode getModeOf(EventTimeout e) {
    if (e == dispatch_event) return EVENT_TIMEOUT_MODE_CYCLIC;
    return super.getModeOf(e);
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public double getFirstOccurrenceTime(EventTimeout e) {
    if (e == dispatch_event) return 0;
    return super.getFirstOccurrenceTime(e);
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public double evaluateTimeoutOf(EventTimeout e) {
    if (e == dispatch_event) return toModelTime(1, MINUTE);
    return super.evaluateTimeoutOf(e);
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public void executeActionOf(EventTimeout e) {
    if (e == dispatch_event)
    {
      dispatch();
      return;
    }
    super.executeActionOf(e);
  }

  /**
   * Each extruder that is neither busy nor on break takes the first order of its sequence that is
   * not in process or finished, if a bin is free for it, and starts changing over to it, keeping
   * the bin as its current bin so that no other extruder picks it meanwhile. Without a bin it
   * waits for a later round.
   */
  void dispatch()
  {
    for(Extruder e : extruders)
    {
      if(e.busy || e.on_break)
        continue;
      for(productionOrderCF cf : e.machine_sequence.keySet())
      {
        if(cf_orders_in_process.contains(cf) || finished_cf_orders.contains(cf))
          continue;
        Bin b = pick_bin(e, cf);
        if(b != null)
        {
          e.busy = true;
          e.changing_over = true;
          e.current_bin = b;
          e.orders_extruded++;
          e.total_changeover_time += changeover_time;
          cf_orders_in_process.add(cf);
          e.create_changing_over_event(changeover_time, HOUR, cf, b);
        }
        break;
      }
    }
  }
  /**
   * A bin is available to an extruder when it is one of its allowed bins and no other extruder is
   * busy with it as its current bin.
   */
  public boolean is_bin_available(Extruder extruder, productionOrderCF cf, Bin bin)
  {
    if(!extruder.allowed_bins.contains(bin))
      return false;
    for(Extruder other : extruders)
    {
      if(other != extruder && other.busy && other.current_bin == bin)
        return false;
    }
    return true;
  }
  /**
   * The first available one of the extruder's allowed bins, or null.
   */
  public Bin pick_bin(Extruder extruder, productionOrderCF cf)
  {
    for(Bin b : extruder.allowed_bins)
    {
      if(is_bin_available(extruder, cf, b))
        return b;
    }
    return null;
  }
  public void setup_bin(Extruder extruder, productionOrderCF cf, Bin bin)
  {
    extruder.current_bin = bin;
  }

  public Plant(Engine engine, Agent owner, AgentList<? extends Plant> ownerPopulation)
  {
    super(engine, owner, ownerPopulation);
  }
  @Override
  public void doCreate()
  {
    super.doCreate();
    this.amount_extruded = 0;
  }
  @Override
  public void doStart()
  {
    super.doStart();
    dispatch_event.start();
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
