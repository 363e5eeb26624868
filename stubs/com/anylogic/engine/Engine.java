// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

import com.anylogic.engine.presentation.ViewArea;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Date;
import java.util.PriorityQueue;

/**
 * Runs a model in model time: an event queue (events due at the same time run in the order they
 * were scheduled), a model time unit, a start date and a stop time. It also holds the model's
 * database and the view area shown.
 */
public class Engine {
  private static int databases;

  private final PriorityQueue<Scheduled> queue = new PriorityQueue<>(
      Comparator.comparingDouble((Scheduled s) -> s.time).thenComparingLong(s -> s.order));
  private long scheduledCount;
  private double time;
  private TimeUnits timeUnit = TimeUnits.SECOND;
  private Date startDate = new Date(0);
  private double stopTime = Double.POSITIVE_INFINITY;
  private ViewArea shownView;
  private Connection database;

  /** An action due at a model time; a cancelled one does not run. */
  public static final class Scheduled {
    private final double time;
    private final long order;
    private final Runnable action;
    private boolean cancelled;

    private Scheduled(double time, long order, Runnable action) {
      this.time = time;
      this.order = order;
      this.action = action;
    }

    public void cancel() {
      cancelled = true;
    }
  }

  public Scheduled schedule(double at, Runnable action) {
    Scheduled s = new Scheduled(at, scheduledCount++, action);
    queue.add(s);
    return s;
  }

  /** Creates and starts the root agent; its events run with runFast(). */
  public void start(Agent root) {
    root.create();
    root.start();
  }

  /** Runs every event due up to the stop time, then sets the time to the stop time. */
  public void runFast() {
    while(!queue.isEmpty() && queue.peek().time <= stopTime) {
      Scheduled s = queue.poll();
      if(s.cancelled)
        continue;
      time = s.time;
      s.action.run();
    }
    if(stopTime != Double.POSITIVE_INFINITY)
      time = stopTime;
  }

  public double time() {
    return time;
  }

  public TimeUnits getTimeUnit() {
    return timeUnit;
  }

  public void setTimeUnit(TimeUnits timeUnit) {
    this.timeUnit = timeUnit;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public void setStopTime(double stopTime) {
    this.stopTime = stopTime;
  }

  public ViewArea getShownView() {
    return shownView;
  }

  public void setShownView(ViewArea view) {
    shownView = view;
  }

  /**
   * Opens a new in-memory HSQLDB database and runs the SQL file's statements in it, each ended by
   * a semicolon at the end of a line.
   */
  public void openDatabase(Path sqlFile) throws IOException, SQLException {
    database = DriverManager.getConnection("jdbc:hsqldb:mem:model" + (++databases), "SA", "");
    try(Statement statement = database.createStatement()) {
      for(String sql : Files.readString(sqlFile).replaceAll("(?m)^\\s*--.*$", "").split("(?m);\\s*$")) {
        if(!sql.isBlank())
          statement.execute(sql);
      }
    }
  }

  public Connection getDatabase() {
    return database;
  }
}
