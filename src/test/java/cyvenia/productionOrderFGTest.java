/*
 * Checks productionOrderFG in two ways: by name-based parameter access on a bare instance, and on
 * an order loaded from database/db.sql when the model starts. The first test overrides the change
 * hooks to record when they fire. That shows setParameter calls them only when its last argument
 * is true.
 */
package cyvenia;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class productionOrderFGTest
{
  @Test
  void parametersByName()
  {
    List<String> calls = new ArrayList<>();
    productionOrderFG order = new productionOrderFG()
    {
      @Override
      protected void onChange_amount_to_produce_xjal(double oldValue) { calls.add("amount was " + oldValue); }
      @Override
      public void onChange() { calls.add("onChange"); }
    };
    order.setParametersToDefaultValues();
    assertEquals("SKU", order.code);
    assertEquals(-1, order.ord_identification);
    assertEquals("-", order.work_order);
    assertEquals("", order.customer);
    assertNull(order.due_date);

    assertTrue(order.setParameter("amount_to_produce", 5, true));
    // With callOnChange true, the amount's own hook gets the old value 0.0 first, then the general
    // onChange runs.
    assertEquals(List.of("amount was 0.0", "onChange"), calls);
    assertEquals(5.0, (Double)order.getParameter("amount_to_produce"));
    calls.clear();
    assertTrue(order.setParameter("amount_to_produce", 7.5, false));
    assertTrue(order.setParameter("customer_priority", 2.9, false));
    Date due = new Date(0);
    assertTrue(order.setParameter("due_date", due, false));
    assertTrue(calls.isEmpty());
    assertEquals(7.5, order.amount_to_produce);
    // customer_priority is an integer parameter, so the 2.9 that was set comes back as 2.
    assertEquals(2, (Integer)order.getParameter("customer_priority"));
    assertSame(due, order.getParameter("due_date"));

    // The names come back in this fixed order, twelve in all.
    assertEquals(List.of("code", "amount_to_produce", "due_date", "plant", "raw_material_date", "ord_identification", "customer",
      "customer_priority", "original_due_date", "purchase_order", "sales_order", "work_order"), List.of(order.getParameterNames()));
    // "cpEe" has the hash code of "code" but is no parameter: it goes to the base.
    assertEquals("code".hashCode(), "cpEe".hashCode());
    // The false return and the null read both come from the base, which knows no parameter names.
    assertFalse(order.setParameter("cpEe", "x", true));
    assertNull(order.getParameter("cpEe"));
    assertEquals("SKU", order.code);
  }

  @Test
  void loadedOrderKeepsItsParametersAndResetsItsTracking() throws Exception
  {
    // No extra statements are given, so the order is the first one of the first SKU in the sample
    // data.
    Main main = TestModel.start();
    SKU sku = main.sKUs.get(0);
    productionOrderFG order = sku.productionOrderFGs.get(0);
    assertEquals("SKU-A", sku.code);
    assertSame(sku, order.sKU);
    assertSame(main, order.main);
    assertSame(main.plant, order.plant);
    assertEquals(5001, order.ord_identification);
    assertEquals(900, order.amount_to_produce);
    assertEquals(TestModel.date("2026-01-09 12:00"), order.due_date);
    assertEquals("WO-1", order.work_order);
    assertEquals(List.of(TestModel.order(main, "CF-ORD-1")), order.cf_orders);

    // Tracking fields hold their starting values after loading, not values read from the data.
    assertEquals(0, order.amount_produced);
    assertEquals("Not a WIP", order.objective_facility);
    assertFalse(order.is_wip);
    assertNull(order.pack_start_date);
    assertEquals(0, order.bag_count);
  }
}
