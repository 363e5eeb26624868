package cyvenia;

import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;

import java.nio.file.Path;
import java.text.SimpleDateFormat;

/**
 * The start: runs the model on a database file (database/db.sql unless one is given) from the
 * start date to the stop time, then prints what the model computed.
 */
public class Simulation
{
  public static final TimeUnits TIME_UNIT = TimeUnits.MINUTE;
  public static final String START_DATE = "2026-01-05 00:00";
  /** Three days, in minutes. */
  public static final double STOP_TIME = 3 * 24 * 60;

  /**
   * An engine with the model's settings and the database file loaded.
   */
  static Engine engine(Path database) throws Exception
  {
    Engine engine = new Engine();
    engine.setTimeUnit(TIME_UNIT);
    engine.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(START_DATE));
    engine.setStopTime(STOP_TIME);
    engine.openDatabase(database);
    return engine;
  }

  public static void main(String[] args) throws Exception
  {
    Engine engine = engine(Path.of(args.length > 0 ? args[0] : "database/db.sql"));
    Main main = new Main(engine, null, null);
    engine.start(main);
    engine.runFast();

    System.out.println("Extruders:");
    for(Extruder e : main.plant.extruders)
    {
      System.out.printf("  %s: state %d, orders extruded %d, amount extruded %.1f kg, changeover %.1f h, breaks started %d, bin %s%n",
        e.name, e.get_state(), e.orders_extruded, e.amt_extruded, e.total_changeover_time, e.next_pause, e.current_bin == null ? "-" : e.current_bin.name);
    }
    System.out.println("Finished CF orders:");
    for(productionOrderCF cf : main.plant.finished_cf_orders)
    {
      System.out.printf("  %s: %.1f kg, from %s to %s%n", cf.code, cf.amount_produced, cf.cf_prod_start_date, cf.cf_prod_end_date);
    }
    int fg_orders = 0;
    for(SKU sku : main.sKUs)
    {
      fg_orders += sku.productionOrderFGs.size();
    }
    System.out.printf("Total amount extruded: %.1f kg%n", main.total_amt_extruded);
    System.out.printf("FG orders loaded: %d%n", fg_orders);
  }
}
