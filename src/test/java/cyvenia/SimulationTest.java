/*
 * Runs the whole sample simulation on database/db.sql with standard output captured. It then
 * checks the printed summary for one extruder's line, one order's amount, the total extruded and
 * the number of FG orders loaded.
 */
package cyvenia;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class SimulationTest
{
  @Test
  void printsWhatTheSampleRunComputed() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      Simulation.main(new String[] { "database/db.sql" });
    }
    finally
    {
      // Restored in finally so a failing run still leaves later tests printing to the real
      // console.
      System.setOut(out);
    }
    String summary = printed.toString();
    assertTrue(summary.contains("Extruder 1: state 0, orders extruded 2, amount extruded 1400.0 kg, changeover 2.0 h, breaks started 1, bin BIN-A"), summary);
    assertTrue(summary.contains("CF-ORD-3: 800.0 kg"), summary);
    assertTrue(summary.contains("Total amount extruded: 2600.0 kg"), summary);
    assertTrue(summary.contains("FG orders loaded: 3"), summary);
  }
}
