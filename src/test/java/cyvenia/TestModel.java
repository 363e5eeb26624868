package cyvenia;

import com.anylogic.engine.Engine;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Starts the model on database/db.sql with some statements of a test's own run after it. */
final class TestModel
{
  static Main start(String... statements) throws Exception
  {
    Path db = Files.createTempFile("db", ".sql");
    Files.writeString(db, Files.readString(Path.of("database/db.sql")) + String.join(";\n", statements) + ";\n");
    Engine engine = Simulation.engine(db);
    Main main = new Main(engine, null, null);
    engine.start(main);
    return main;
  }

  /** Runs every event due up to the model time (minutes). */
  static void runTo(Main main, double time)
  {
    main.getEngine().setStopTime(time);
    main.getEngine().runFast();
  }

  static Extruder extruder(Main main, String code)
  {
    return main.plant.extruders.stream().filter(e -> e.code.equals(code)).findFirst().orElseThrow();
  }

  static productionOrderCF order(Main main, String code)
  {
    return main.componentFormulas.stream().flatMap(f -> f.productionOrderCFs.stream()).filter(o -> o.code.equals(code)).findFirst().orElseThrow();
  }

  static Date date(String text) throws Exception
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
  }
}
