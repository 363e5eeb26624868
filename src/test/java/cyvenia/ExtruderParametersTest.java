/*
 * Tests the extruder's name and code parameters on an anonymous subclass whose change hooks record
 * each call in order. This lets the assertions see which hooks the setters and setParameter fire,
 * and in what order.
 */
package cyvenia;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExtruderParametersTest
{
  private final List<String> calls = new ArrayList<>();
  private final Extruder extruder = new Extruder()
  {
    @Override
    protected void onChange_name_xjal(String oldValue) { calls.add("name was " + oldValue); }
    @Override
    protected void onChange_code_xjal(String oldValue) { calls.add("code was " + oldValue); }
    @Override
    public void onChange() { calls.add("onChange"); }
  };

  @Test
  void defaultsAndSettersWithTheirChangeHooks()
  {
    extruder.setParametersToDefaultValues();
    assertEquals("Extruder name", extruder.name);
    assertEquals("Extruder code", extruder.code);
    assertTrue(calls.isEmpty());

    extruder.set_name("E1");
    extruder.set_code("C1");
    // Each setter fires its own hook with the old value and then onChange.
    assertEquals(List.of("name was Extruder name", "onChange", "code was Extruder code", "onChange"), calls);

    calls.clear();
    extruder.set_name(extruder.name);
    assertTrue(calls.isEmpty(), "the same value is no change");
  }

  @Test
  void parametersByName()
  {
    extruder.setParametersToDefaultValues();
    assertTrue(extruder.setParameter("name", "E1", true));
    assertEquals(List.of("name was Extruder name", "onChange"), calls);
    calls.clear();
    // With the false flag the value is set without firing any hook, unlike the true call above.
    assertTrue(extruder.setParameter("code", "C1", false));
    assertTrue(calls.isEmpty());
    assertEquals("E1", (String)extruder.getParameter("name"));
    assertEquals("C1", (String)extruder.getParameter("code"));
    // Names come back in declaration order, name before code.
    assertArrayEquals(new String[] { "name", "code" }, extruder.getParameterNames());

    // "nbNe" has the hash code of "name" but is no parameter: it goes to the base.
    assertEquals("name".hashCode(), "nbNe".hashCode());
    // If the lookup matched on hash code alone, this key would be taken as name. The false result
    // and the unchanged name show that it falls through to the base.
    assertFalse(extruder.setParameter("nbNe", "x", true));
    assertNull(extruder.getParameter("nbNe"));
    assertEquals("E1", extruder.name);
    assertTrue(calls.isEmpty());
  }
}
