/*
 * Sets up the root agent, which owns the embedded plant and populations of component formulas and
 * SKUs and fills them all from the engine's database. The constructor makes the plant. doCreate
 * sets the plant's parameters, creates it and then loads the data, and doStart starts the plant.
 * load_database reads the tables in dependency order and keeps maps keyed by code, so later tables
 * can find the extruders, bins, formulas and FG orders made earlier. add_once builds each keyed
 * agent just once.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.core.Tuple;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The root agent. It embeds the Plant and holds the component formulas and SKUs; when it is
 * created it builds the whole plant from the engine's database.
 */
public class Main extends Agent
{
  public String company_name;
  public double total_amt_extruded;
  public Plant plant;
  public AgentList<ComponentFormula> componentFormulas = new AgentList<>(this);
  public AgentList<SKU> sKUs = new AgentList<>(this);
  public ViewArea global_view = new ViewArea(this, null, 0, 0, 1200, 800);

  @AnyLogicInternalCodegenAPI
  public String _company_name_DefaultValue_xjal()
  {
    return "Company";
  }
  @Override
  public void setParametersToDefaultValues()
  {
    super.setParametersToDefaultValues();
    company_name = _company_name_DefaultValue_xjal();
  }

  public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation)
  {
    super(engine, owner, ownerPopulation);
    // The plant is only made here, and is created and started later in doCreate and doStart.
    plant = new Plant(getEngine(), this, null);
  }
  private void setupParameters_plant_xjal(Plant self, TableInput _t)
  {
    // This gives changeover_time its default, and the TableInput argument is not read.
    self.changeover_time = self._changeover_time_DefaultValue_xjal();
  }
  @Override
  public void doCreate()
  {
    super.doCreate();
    this.total_amt_extruded = 0;
    setupParameters_plant_xjal(plant, null);
    // The plant must exist before load_database, which adds to its extruder and bin populations.
    plant.createAsEmbedded();
    load_database();
  }
  @Override
  public void doStart()
  {
    super.doStart();
    plant.startAsEmbedded();
  }

  /**
   * Builds the plant from the database: the extruders, the bins each may fill, the formulas with
   * their rates, the SKUs with their FG orders, the CF orders with their place in each extruder's
   * sequence, and the extruders' breaks, each with its start event.
   */
  void load_database()
  {
    DBDescriptor.Extruders ex = DBDescriptor.db_extruders;
    Map<String, Extruder> extruders = new HashMap<>();
    // Sorting by code means plant.extruders follows code order, so EX1 comes before EX2.
    for(Tuple t : selectFrom(ex).orderBy(ex.code.asc()).fetch())
    {
      Extruder e = new Extruder(t.get(ex.name), t.get(ex.code));
      plant.extruders.add(e);
      extruders.put(e.code, e);
    }
    DBDescriptor.AllowedBins ab = DBDescriptor.db_allowed_bins;
    Map<String, Bin> bins = new HashMap<>();
    // Sorting by bin and then extruder puts plant.bins in name order and each allowed_bins list in
    // bin order. An extruder code that is missing from the extruders table makes get return null,
    // which throws here.
    for(Tuple t : selectFrom(ab).orderBy(ab.bin.asc(), ab.extruder.asc()).fetch())
    {
      extruders.get(t.get(ab.extruder)).allowed_bins.add(add_once(bins, t.get(ab.bin), plant.bins, Bin::new));
    }
    DBDescriptor.ExtrusionRates er = DBDescriptor.db_extrusion_rates;
    Map<String, ComponentFormula> formulas = new HashMap<>();
    for(Tuple t : selectFrom(er).orderBy(er.formula.asc(), er.extruder.asc()).fetch())
    {
      // Rates are keyed by the Extruder object, and a formula is made once however many rate rows
      // it has.
      add_once(formulas, t.get(er.formula), componentFormulas, ComponentFormula::new).ExtrusionRates.put(extruders.get(t.get(er.extruder)), t.get(er.rate));
    }
    DBDescriptor.FgOrders fo = DBDescriptor.db_fg_orders;
    Map<String, SKU> skus = new HashMap<>();
    Map<Integer, productionOrderFG> fg_orders = new HashMap<>();
    // FG orders must load before CF orders, which look them up in fg_orders by ord_identification.
    for(Tuple t : selectFrom(fo).orderBy(fo.ord_identification.asc()).fetch())
    {
      productionOrderFG o = new productionOrderFG(t.get(fo.code), t.get(fo.amount_to_produce), t.get(fo.due_date), plant, t.get(fo.raw_material_date), t.get(fo.ord_identification), t.get(fo.customer), t.get(fo.customer_priority), t.get(fo.original_due_date), t.get(fo.purchase_order), t.get(fo.sales_order), t.get(fo.work_order));
      // Orders are grouped by their code, so every FG order with the same code shares one SKU.
      add_once(skus, o.code, sKUs, SKU::new).productionOrderFGs.add(o);
      fg_orders.put(o.ord_identification, o);
    }
    DBDescriptor.CfOrders co = DBDescriptor.db_cf_orders;
    // Rows arrive by extruder and then by sequence, so each machine_sequence receives its orders
    // in ascending sequence.
    for(Tuple t : selectFrom(co).orderBy(co.extruder.asc(), co.sequence.asc()).fetch())
    {
      ComponentFormula f = formulas.get(t.get(co.formula));
      productionOrderCF o = new productionOrderCF(t.get(co.code), f, t.get(co.amount_to_produce), t.get(co.amount_from_inventory));
      f.productionOrderCFs.add(o);
      extruders.get(t.get(co.extruder)).machine_sequence.put(o, t.get(co.sequence));
      fg_orders.get(t.get(co.fg_order)).cf_orders.add(o);
    }
    DBDescriptor.ExtrudersSchedule es = DBDescriptor.db_extruders_schedule;
    for(Tuple t : selectFrom(es).orderBy(es.extruder.asc(), es.start.asc()).fetch())
    {
      Extruder e = extruders.get(t.get(es.extruder));
      long time_start = t.get(es.start).getTime();
      e.scheduled_breaks.add(t);
      // The delay is the break start minus the engine start date in milliseconds, so a break 12
      // hours after the start gives 43,200,000 ms.
      e.create_extruder_break_start(time_start - getEngine().getStartDate().getTime(), MILLISECOND, t, time_start);
    }
  }
  /**
   * The agent made for a key, made and added to the population the first time the key is seen.
   */
  private static <A extends Agent> A add_once(Map<String, A> made, String key, AgentList<A> population, Function<String, A> constructor)
  {
    // A null result means the key is unseen, so the agent is built and added once. For example,
    // BIN-C read for both EX1 and EX2 yields one Bin that both share.
    A agent = made.get(key);
    if(agent == null)
    {
      agent = constructor.apply(key);
      population.add(agent);
      made.put(key, agent);
    }
    return agent;
  }
}
