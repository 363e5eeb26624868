/*
 * Checks that loading the sample database builds the plant as its rows describe: extruders and
 * allowed bins, formulas and rates, CF and FG orders, breaks, and each Material's links to its
 * order, formula and Main. It also checks that a break holds its extruder for exactly its length,
 * that a quoted semicolon survives loading, and that rows the model cannot run make the start
 * throw SQLException.
 */
package cyvenia;

import org.junit.jupiter.api.Test;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ModelLoadingTest
{
  private static List<String> names(List<Bin> bins)
  {
    return bins.stream().map(b -> b.name).collect(Collectors.toList());
  }

  @Test
  void buildsThePlantFromTheDatabase() throws Exception
  {
    Main main = TestModel.start();
    Extruder ex1 = TestModel.extruder(main, "EX1");
    Extruder ex2 = TestModel.extruder(main, "EX2");
    assertEquals("Extruder 1", ex1.name);
    assertSame(main.plant, ex1.plant);
    assertSame(main, ex1.main);
    assertEquals(List.of("BIN-A", "BIN-B", "BIN-C"), names(main.plant.bins));
    assertEquals(List.of("BIN-A", "BIN-C"), names(ex1.allowed_bins));
    assertEquals(List.of("BIN-B", "BIN-C"), names(ex2.allowed_bins));
    // Index 1 of both lists is BIN-C, which loads as one shared Bin.
    assertSame(ex1.allowed_bins.get(1), ex2.allowed_bins.get(1), "one bin is allowed to both");

    ComponentFormula cf100 = main.componentFormulas.get(0);
    assertEquals("CF-100", cf100.code);
    assertEquals(Map.of(ex1, 250.0, ex2, 200.0), cf100.ExtrusionRates);
    assertEquals(2, main.componentFormulas.size());

    productionOrderCF ord2 = TestModel.order(main, "CF-ORD-2");
    // The keys follow sequence order, CF-ORD-1 before CF-ORD-2.
    assertEquals(List.of(TestModel.order(main, "CF-ORD-1"), ord2), List.copyOf(ex1.machine_sequence.keySet()));
    assertEquals(2, ex1.machine_sequence.get(ord2));
    assertSame(main.componentFormulas.get(1), ord2.CF);
    assertEquals(600, ord2.amount_to_produce);
    assertEquals(List.of("SKU-A", "SKU-B"), main.sKUs.stream().map(s -> s.code).collect(Collectors.toList()));
    assertEquals(List.of(TestModel.order(main, "CF-ORD-4")), main.sKUs.get(1).productionOrderFGs.get(0).cf_orders);
    assertEquals(1, ex1.scheduled_breaks.size());
  }

  @Test
  void materialReachesItsOrderFormulaAndMainThroughItsOwner() throws Exception
  {
    Main main = TestModel.start();
    productionOrderCF order = TestModel.order(main, "CF-ORD-3");
    // Each order makes exactly one Material in its doCreate.
    assertEquals(1, order.material.size());
    Material material = order.material.get(0);
    assertSame(order, material.productionOrderCF);
    assertSame(order.CF, material.componentFormula);
    assertSame(main, material.main);
  }

  @Test
  void breakHoldsTheExtruderForItsLength() throws Exception
  {
    Main main = TestModel.start();
    Extruder ex1 = TestModel.extruder(main, "EX1");
    // EX1's break starts at minute 720 and lasts 30 minutes. Checking one minute before each edge
    // and at the edge pins both times.
    TestModel.runTo(main, 12 * 60 - 1);
    assertFalse(ex1.on_break);
    assertEquals(0, ex1.next_pause);
    TestModel.runTo(main, 12 * 60);
    assertTrue(ex1.on_break);
    assertEquals(1, ex1.next_pause);
    assertEquals(4, ex1.get_state());
    TestModel.runTo(main, 12 * 60 + 29);
    assertTrue(ex1.on_break);
    TestModel.runTo(main, 12 * 60 + 30);
    assertFalse(ex1.on_break);
    assertEquals(0, ex1.get_state());
  }

  @Test
  void aSemicolonInATextIsRead() throws Exception
  {
    Main main = TestModel.start("UPDATE fg_orders SET customer = 'Smith; Co' WHERE ord_identification = 5003");
    assertEquals("Smith; Co", main.sKUs.get(1).productionOrderFGs.get(0).customer);
  }

  @Test
  void refusesRowsThatTheModelCannotRun()
  {
    // Each statement leaves a row the model cannot run, and the start must report it as an
    // SQLException.
    assertThrows(SQLException.class, () -> TestModel.start("INSERT INTO extruders_schedule VALUES ('EX2', '2026-01-05 09:00:00', NULL)"), "a break without an end");
    assertThrows(SQLException.class, () -> TestModel.start("DELETE FROM extrusion_rates WHERE formula = 'CF-100' AND extruder = 'EX2'"), "an order on an extruder without its formula's rate");
  }
}
