/*
 * Maps the model's SQL tables to querydsl-sql paths so that queries can select, order and read
 * columns with their types. The Table base fixes the schema and the upper-case table name. Its
 * helpers register each column with upper-case metadata. Each nested subclass declares its columns
 * as final fields. The static db_ fields hold one shared instance per table, which callers pass to
 * selectFrom and whose paths they pass to Tuple.get.
 */
package cyvenia;

import com.querydsl.core.Tuple;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.RelationalPathBase;

import java.util.Date;

/**
 * The model's database tables (database/db.sql) as querydsl-sql paths, one db_<table> field a
 * table. A row read through selectFrom is a Tuple of all the table's columns.
 */
public class DBDescriptor
{
  /**
   * A table and its columns, under their upper-case SQL names in the PUBLIC schema.
   */
  public static class Table extends RelationalPathBase<Tuple>
  {
    private static final long serialVersionUID = 1L;

    protected Table(String name)
    {
      // The Tuple class argument makes each row a Tuple. The path keeps the lower-case name and
      // the SQL name is upper-cased, so "allowed_bins" becomes table ALLOWED_BINS.
      super(Tuple.class, name, "PUBLIC", name.toUpperCase());
    }
    protected StringPath text(String column)
    {
      // addMetadata registers the path with this table and returns it, so field initializers can
      // keep it. The SQL column is upper-cased, so "amount_to_produce" becomes AMOUNT_TO_PRODUCE.
      return addMetadata(createString(column), ColumnMetadata.named(column.toUpperCase()));
    }
    protected NumberPath<Double> real(String column)
    {
      return addMetadata(createNumber(column, Double.class), ColumnMetadata.named(column.toUpperCase()));
    }
    protected NumberPath<Integer> integer(String column)
    {
      return addMetadata(createNumber(column, Integer.class), ColumnMetadata.named(column.toUpperCase()));
    }
    protected DateTimePath<Date> dateTime(String column)
    {
      // Values come back as java.util.Date, on which the break loader calls getTime.
      return addMetadata(createDateTime(column, Date.class), ColumnMetadata.named(column.toUpperCase()));
    }
  }

  public static class Extruders extends Table
  {
    public final StringPath code = text("code");
    public final StringPath name = text("name");
    /**
     * The super call runs before the field initializers, so the table already has its name when
     * each text() call adds a column.
     */
    Extruders() { super("extruders"); }
  }

  public static class AllowedBins extends Table
  {
    public final StringPath extruder = text("extruder");
    public final StringPath bin = text("bin");
    AllowedBins() { super("allowed_bins"); }
  }

  public static class ExtrusionRates extends Table
  {
    public final StringPath formula = text("formula");
    public final StringPath extruder = text("extruder");
    /** Kilograms per hour. */
    public final NumberPath<Double> rate = real("rate");
    ExtrusionRates() { super("extrusion_rates"); }
  }

  public static class CfOrders extends Table
  {
    public final StringPath code = text("code");
    public final StringPath formula = text("formula");
    public final NumberPath<Double> amount_to_produce = real("amount_to_produce");
    public final NumberPath<Double> amount_from_inventory = real("amount_from_inventory");
    public final StringPath extruder = text("extruder");
    /**
     * This is the order's position in its extruder's run list, and the loader sorts by it within
     * each extruder.
     */
    public final NumberPath<Integer> sequence = integer("sequence");
    /**
     * This holds the ord_identification of the fg_orders row the order serves.
     */
    public final NumberPath<Integer> fg_order = integer("fg_order");
    CfOrders() { super("cf_orders"); }
  }

  public static class FgOrders extends Table
  {
    public final StringPath code = text("code");
    public final NumberPath<Double> amount_to_produce = real("amount_to_produce");
    public final DateTimePath<Date> due_date = dateTime("due_date");
    public final DateTimePath<Date> raw_material_date = dateTime("raw_material_date");
    /**
     * This is the key that cf_orders.fg_order refers to, and the loader also sorts FG orders by
     * it.
     */
    public final NumberPath<Integer> ord_identification = integer("ord_identification");
    public final StringPath customer = text("customer");
    public final NumberPath<Integer> customer_priority = integer("customer_priority");
    public final DateTimePath<Date> original_due_date = dateTime("original_due_date");
    public final StringPath purchase_order = text("purchase_order");
    public final StringPath sales_order = text("sales_order");
    public final StringPath work_order = text("work_order");
    FgOrders() { super("fg_orders"); }
  }

  public static class ExtrudersSchedule extends Table
  {
    public final StringPath extruder = text("extruder");
    /**
     * These bound one break of the extruder, and start also sets when that break's start event
     * fires.
     */
    public final DateTimePath<Date> start = dateTime("start");
    public final DateTimePath<Date> end = dateTime("end");
    ExtrudersSchedule() { super("extruders_schedule"); }
  }

  /**
   * Every query uses these same instances, so the paths read from a Tuple belong to the table that
   * was selected.
   */
  public static final Extruders db_extruders = new Extruders();
  public static final AllowedBins db_allowed_bins = new AllowedBins();
  public static final ExtrusionRates db_extrusion_rates = new ExtrusionRates();
  public static final CfOrders db_cf_orders = new CfOrders();
  public static final FgOrders db_fg_orders = new FgOrders();
  public static final ExtrudersSchedule db_extruders_schedule = new ExtrudersSchedule();
}
