/*
 * Checks an extruder's work over simulated minutes: dispatch and changeover, extrusion into a
 * bin's fluid entry at the formula rate, release of the order and bin, bin sharing, orders covered
 * by inventory, the hourly chart and the view buttons. Each test starts a fresh model through
 * TestModel.start, optionally with one SQL statement that changes the sample rows, and advances it
 * with runTo.
 */
package cyvenia;

import com.anylogic.engine.TimeUnits;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ExtrusionTest
{
  private static String animationText(Extruder e)
  {
    // The text is dynamic, so its properties are refreshed before it is read.
    e.animation_text.updateDynamicProperties();
    return e.animation_text.getText();
  }

  @Test
  void extrudesAnOrderFromDispatchToRelease() throws Exception
  {
    // Dropping CF-ORD-2 leaves EX1 a single order, so the extruder goes idle after it.
    Main main = TestModel.start("DELETE FROM cf_orders WHERE code = 'CF-ORD-2'");
    Extruder ex1 = TestModel.extruder(main, "EX1");
    productionOrderCF order = TestModel.order(main, "CF-ORD-1");
    Bin binA = main.plant.bins.get(0);
    assertEquals(0, ex1.get_state());
    assertEquals("Starting..", animationText(ex1));

    // The cyclic dispatch event fires first at time 0 and starts the default one-hour changeover.
    TestModel.runTo(main, 0);
    assertEquals(3, ex1.get_state(), "changing over");
    assertEquals(1, ex1.orders_extruded);
    assertEquals(1.0, ex1.total_changeover_time);
    assertTrue(main.plant.cf_orders_in_process.contains(order));

    TestModel.runTo(main, 60);
    assertEquals(1, ex1.get_state(), "extruding");
    assertSame(binA, ex1.current_bin);
    assertSame(order, ex1.current_cf_order);
    assertTrue(order.being_extruded);
    assertEquals(TestModel.date("2026-01-05 01:00"), order.cf_prod_start_date);
    // The expected rate is 250 kg/h divided by 3600 and by 1000.
    assertEquals(250.0 / 3600 / 1000, binA.bin_entry.currentRate(), 1e-12);
    assertEquals("CF-ORD-1", animationText(ex1));

    // 800 kg at 250 kg/h takes 3.2 h, which is 192 min, so the run ends at minute 252 and 01:00
    // plus 3 h 12 min gives 04:12.
    TestModel.runTo(main, 60 + 193);
    assertEquals(800, order.amount_produced);
    assertEquals(TestModel.date("2026-01-05 04:12"), order.cf_prod_end_date);
    assertTrue(main.plant.finished_cf_orders.contains(order));
    assertFalse(main.plant.cf_orders_in_process.contains(order));
    assertFalse(order.being_extruded);
    assertEquals(0, ex1.get_state(), "idle");
    assertEquals(800, ex1.amt_extruded);
    assertEquals(0, binA.bin_entry.currentRate());
    assertEquals("Idle", animationText(ex1));
  }

  @Test
  void everySampleOrderIsExtruded() throws Exception
  {
    Main main = TestModel.start();
    TestModel.runTo(main, Simulation.STOP_TIME);
    double produced = 0;
    for(Extruder e : main.plant.extruders)
    {
      for(productionOrderCF o : e.machine_sequence.keySet())
      {
        assertTrue(main.plant.finished_cf_orders.contains(o), o.code);
        // Only the part that inventory does not cover is extruded.
        assertEquals(o.amount_to_produce - o.amount_from_inventory, o.amount_produced, 1e-9);
        double hours = o.amount_produced / o.CF.ExtrusionRates.get(e);
        // The run length in milliseconds equals the hours at that extruder's rate, so 800 kg at
        // 250 kg/h gives 11,520,000.
        assertEquals(Math.round(hours * 3600_000), o.cf_prod_end_date.getTime() - o.cf_prod_start_date.getTime(), o.code);
        produced += o.amount_produced;
      }
      assertEquals(0, e.get_state());
    }
    assertTrue(main.plant.cf_orders_in_process.isEmpty());
    assertEquals(4, main.plant.finished_cf_orders.size());
    assertEquals(produced, main.plant.amount_extruded, 1e-9);
    assertEquals(produced, main.total_amt_extruded, 1e-9);
    assertEquals(produced, TestModel.extruder(main, "EX1").amt_extruded + TestModel.extruder(main, "EX2").amt_extruded, 1e-9);
  }

  @Test
  void extrudersSharingOneBinTakeTurns() throws Exception
  {
    // Only BIN-C stays allowed, so both extruders compete for it.
    Main main = TestModel.start("DELETE FROM allowed_bins WHERE bin <> 'BIN-C'");
    Extruder ex1 = TestModel.extruder(main, "EX1");
    Extruder ex2 = TestModel.extruder(main, "EX2");
    Bin binC = main.plant.bins.get(0);
    TestModel.runTo(main, 0);
    // EX1 comes first in plant.extruders, so it takes the bin and keeps it through the changeover.
    assertSame(binC, ex1.current_bin, "kept while changing over");
    assertEquals(0, ex2.get_state(), "EX2 waits for the bin");
    assertFalse(main.plant.is_bin_available(ex2, TestModel.order(main, "CF-ORD-3"), binC));

    TestModel.runTo(main, Simulation.STOP_TIME);
    assertEquals(4, main.plant.finished_cf_orders.size());
    assertEquals(1200, ex2.amt_extruded);
    assertEquals(0, ex2.get_state());
    // CF-ORD-3 on EX2 can start only once CF-ORD-2 has freed the shared bin.
    assertTrue(TestModel.order(main, "CF-ORD-3").cf_prod_start_date.after(TestModel.order(main, "CF-ORD-2").cf_prod_end_date));
  }

  @Test
  void takesAnotherBinWhenTheChosenOneWasTakenMeanwhile() throws Exception
  {
    // Bins load in name order, so index 0 is BIN-A and index 1 is BIN-B.
    Main main = TestModel.start("INSERT INTO allowed_bins VALUES ('EX2', 'BIN-A')");
    Extruder ex2 = TestModel.extruder(main, "EX2");
    productionOrderCF order = TestModel.order(main, "CF-ORD-3");
    TestModel.runTo(main, 0);
    assertSame(main.plant.bins.get(1), ex2.current_bin, "BIN-A is EX1's");
    assertFalse(main.plant.is_bin_available(TestModel.extruder(main, "EX1"), TestModel.order(main, "CF-ORD-1"), main.plant.bins.get(1)), "BIN-B is not allowed to EX1");
    // This forces a changeover to end naming BIN-A, which EX1 holds, and checks that EX2 keeps
    // BIN-B and still takes the order.
    ex2.create_changing_over_event(30, TimeUnits.MINUTE, order, main.plant.bins.get(0));
    TestModel.runTo(main, 30);
    assertSame(main.plant.bins.get(1), ex2.current_bin);
    assertSame(order, ex2.current_cf_order);
  }

  @Test
  void anOrderThatInventoryCoversExtrudesNothing() throws Exception
  {
    Main main = TestModel.start("UPDATE cf_orders SET amount_from_inventory = 700 WHERE code = 'CF-ORD-4'");
    productionOrderCF order = TestModel.order(main, "CF-ORD-4");
    TestModel.runTo(main, Simulation.STOP_TIME);
    assertTrue(main.plant.finished_cf_orders.contains(order));
    assertEquals(0, order.amount_produced);
    assertEquals(order.cf_prod_start_date, order.cf_prod_end_date);
    assertEquals(800, TestModel.extruder(main, "EX2").amt_extruded);
  }

  @Test
  void chartShowsTheAmountExtrudedAtEachHour() throws Exception
  {
    Main main = TestModel.start();
    Extruder ex1 = TestModel.extruder(main, "EX1");
    // EX1 finishes at minute 252, but the chart still reads 0 at 253 and 800 by 300.
    TestModel.runTo(main, 253);
    assertEquals(800, ex1.amt_extruded);
    assertEquals(0, ex1.ext_amt_chart.items.get(0).getValue());
    TestModel.runTo(main, 300);
    assertEquals(800, ex1.ext_amt_chart.items.get(0).getValue());
  }

  @Test
  void clicksShowTheViewAreas() throws Exception
  {
    Main main = TestModel.start();
    Extruder ex1 = TestModel.extruder(main, "EX1");
    ex1.current_order_vbutton.onClick(0, 0);
    ex1.current_bin_vbutton.onClick(0, 0);
    assertNull(main.getEngine().getShownView(), "no order and no bin yet");
    ex1.ext_visual_rect.onClick(0, 0);
    assertSame(ex1.extruder_viewArea, main.getEngine().getShownView());

    // By minute 60 EX1 holds an order and a bin, so both buttons now have a view to show.
    TestModel.runTo(main, 60);
    ex1.current_order_vbutton.onClick(0, 0);
    assertSame(main.componentFormulas.get(0).CFs_view, main.getEngine().getShownView());
    ex1.current_bin_vbutton.onClick(0, 0);
    assertSame(main.plant.bins.get(0).bin_viewArea, main.getEngine().getShownView());
    ex1.plant_rect_gv8.onClick(0, 0);
    assertSame(main.plant.plant_view, main.getEngine().getShownView());
    ex1.home_img_globalView5.onClick(0, 0);
    assertSame(main.global_view, main.getEngine().getShownView());
  }
}
