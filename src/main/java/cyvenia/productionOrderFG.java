/*
 * Represents one finished-goods production order as an Agent. Twelve parameters describe what to
 * make, how much, at which Plant and by when, and a second set of plain fields tracks packing
 * progress and linked productionOrderCF orders. Every parameter setter skips unchanged values,
 * then fires a per-field hook followed by onChange(). setParameter and getParameter give access by
 * name, matching first on the string's hash and then on equals. Construction builds the level and
 * its shapes, doCreate then resets the tracking fields, groups the icon shapes and wraps the level
 * in the presentation, and main and sKU are looked up through the owning SKU agent.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class productionOrderFG extends Agent
{

  /**
   * Defaults to the text "SKU" through _code_DefaultValue_xjal; the parameterized constructor
   * overwrites it.
   */
  public String code;

  @AnyLogicInternalCodegenAPI
  public String _code_DefaultValue_xjal() {
    return "SKU";
  }

  /**
   * Compares by reference, so a different String object with the same characters still counts as a
   * change and fires both the hook and onChange(); passing the very same object returns with no
   * callbacks. Every setter below follows this pattern.
   */
  public void set_code(String v) {
    if(v == code) {
      return;
    }

    // The previous value is captured before assignment so the hook receives what the field held,
    // not the new value.
    String oldValue = code;
    code = v;
    onChange_code_xjal(oldValue);
    onChange();
  }

  /**
   * Fires the hook without any change, passing the current value as the "old" value, so old and
   * new look identical to the hook.
   */
  protected void onChange_code() {
    onChange_code_xjal(code);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_code_xjal(String oldValue) {
    
  }

  public double amount_to_produce;

  @AnyLogicInternalCodegenAPI
  public double _amount_to_produce_DefaultValue_xjal() {
    return 0.0;
  }

  /**
   * A primitive double compared with ==: 0.0 and -0.0 count as equal and return early, while NaN
   * never equals itself and so always fires the callbacks.
   */
  public void set_amount_to_produce(double v) {
    if(v == amount_to_produce) {
      return;
    }

    double oldValue = amount_to_produce;
    amount_to_produce = v;
    onChange_amount_to_produce_xjal(oldValue);
    onChange();
  }

  protected void onChange_amount_to_produce() {
    onChange_amount_to_produce_xjal(amount_to_produce);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_amount_to_produce_xjal(double oldValue) {
    
  }

  /**
   * Starts null unless supplied; nothing in this class fills it, so code reading it must handle
   * null.
   */
  public Date due_date;

  @AnyLogicInternalCodegenAPI
  public Date _due_date_DefaultValue_xjal() {
    return null;
  }

  public void set_due_date(Date v) {
    if(v == due_date) {
      return;
    }

    Date oldValue = due_date;
    due_date = v;
    onChange_due_date_xjal(oldValue);
    onChange();
  }

  protected void onChange_due_date() {
    onChange_due_date_xjal(due_date);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_due_date_xjal(Date oldValue) {
    
  }

  /**
   * Reference to a Plant agent, null by default; changing it through set_plant never touches the
   * other fields.
   */
  public Plant plant;

  @AnyLogicInternalCodegenAPI
  public Plant _plant_DefaultValue_xjal() {
    return null;
  }

  public void set_plant(Plant v) {
    if(v == plant) {
      return;
    }

    Plant oldValue = plant;
    plant = v;
    onChange_plant_xjal(oldValue);
    onChange();
  }

  protected void onChange_plant() {
    onChange_plant_xjal(plant);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_plant_xjal(Plant oldValue) {
    
  }

  public Date raw_material_date;

  @AnyLogicInternalCodegenAPI
  public Date _raw_material_date_DefaultValue_xjal() {
    return null;
  }

  public void set_raw_material_date(Date v) {
    if(v == raw_material_date) {
      return;
    }

    Date oldValue = raw_material_date;
    raw_material_date = v;
    onChange_raw_material_date_xjal(oldValue);
    onChange();
  }

  protected void onChange_raw_material_date() {
    onChange_raw_material_date_xjal(raw_material_date);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_raw_material_date_xjal(Date oldValue) {
    
  }

  /**
   * Defaults to -1 rather than 0, so an identifier of 0 is distinct from the unset default.
   */
  public int ord_identification;

  @AnyLogicInternalCodegenAPI
  public int _ord_identification_DefaultValue_xjal() {
    return -1;
  }

  public void set_ord_identification(int v) {
    if(v == ord_identification) {
      return;
    }

    int oldValue = ord_identification;
    ord_identification = v;
    onChange_ord_identification_xjal(oldValue);
    onChange();
  }

  protected void onChange_ord_identification() {
    onChange_ord_identification_xjal(ord_identification);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_ord_identification_xjal(int oldValue) {
    
  }

  public String customer;

  @AnyLogicInternalCodegenAPI
  public String _customer_DefaultValue_xjal() {
    return "";
  }

  public void set_customer(String v) {
    if(v == customer) {
      return;
    }

    String oldValue = customer;
    customer = v;
    onChange_customer_xjal(oldValue);
    onChange();
  }

  protected void onChange_customer() {
    onChange_customer_xjal(customer);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_customer_xjal(String oldValue) {
    
  }

  /**
   * Defaults to 0 and changes only through its setter, setParameter or the parameterized
   * constructor.
   */
  public int customer_priority;

  @AnyLogicInternalCodegenAPI
  public int _customer_priority_DefaultValue_xjal() {
    return 0;
  }

  public void set_customer_priority(int v) {
    if(v == customer_priority) {
      return;
    }

    int oldValue = customer_priority;
    customer_priority = v;
    onChange_customer_priority_xjal(oldValue);
    onChange();
  }

  protected void onChange_customer_priority() {
    onChange_customer_priority_xjal(customer_priority);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_customer_priority_xjal(int oldValue) {
    
  }

  /**
   * Independent of due_date: setting due_date leaves this field unchanged, so both can differ.
   */
  public Date original_due_date;

  @AnyLogicInternalCodegenAPI
  public Date _original_due_date_DefaultValue_xjal() {
    return null;
  }

  public void set_original_due_date(Date v) {
    if(v == original_due_date) {
      return;
    }

    Date oldValue = original_due_date;
    original_due_date = v;
    onChange_original_due_date_xjal(oldValue);
    onChange();
  }

  protected void onChange_original_due_date() {
    onChange_original_due_date_xjal(original_due_date);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_original_due_date_xjal(Date oldValue) {
    
  }

  /**
   * purchase_order, sales_order and work_order all default to the text "-" rather than null.
   */
  public String purchase_order;

  @AnyLogicInternalCodegenAPI
  public String _purchase_order_DefaultValue_xjal() {
    return "-";
  }

  public void set_purchase_order(String v) {
    if(v == purchase_order) {
      return;
    }

    String oldValue = purchase_order;
    purchase_order = v;
    onChange_purchase_order_xjal(oldValue);
    onChange();
  }

  protected void onChange_purchase_order() {
    onChange_purchase_order_xjal(purchase_order);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_purchase_order_xjal(String oldValue) {
    
  }

  public String sales_order;

  @AnyLogicInternalCodegenAPI
  public String _sales_order_DefaultValue_xjal() {
    return "-";
  }

  public void set_sales_order(String v) {
    if(v == sales_order) {
      return;
    }

    String oldValue = sales_order;
    sales_order = v;
    onChange_sales_order_xjal(oldValue);
    onChange();
  }

  protected void onChange_sales_order() {
    onChange_sales_order_xjal(sales_order);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_sales_order_xjal(String oldValue) {
    
  }

  public String work_order;

  @AnyLogicInternalCodegenAPI
  public String _work_order_DefaultValue_xjal() {
    return "-";
  }

  public void set_work_order(String v) {
    if(v == work_order) {
      return;
    }

    String oldValue = work_order;
    work_order = v;
    onChange_work_order_xjal(oldValue);
    onChange();
  }

  protected void onChange_work_order() {
    onChange_work_order_xjal(work_order);
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_work_order_xjal(String oldValue) {
    
  }

  /**
   * Superclass defaults are applied first, then every field is assigned directly rather than
   * through its setter, so no change hooks and no onChange() run.
   */
  public void setParametersToDefaultValues() {
    super.setParametersToDefaultValues();
    code = _code_DefaultValue_xjal();
    amount_to_produce = _amount_to_produce_DefaultValue_xjal();
    due_date = _due_date_DefaultValue_xjal();
    plant = _plant_DefaultValue_xjal();
    raw_material_date = _raw_material_date_DefaultValue_xjal();
    ord_identification = _ord_identification_DefaultValue_xjal();
    customer = _customer_DefaultValue_xjal();
    customer_priority = _customer_priority_DefaultValue_xjal();
    original_due_date = _original_due_date_DefaultValue_xjal();
    purchase_order = _purchase_order_DefaultValue_xjal();
    sales_order = _sales_order_DefaultValue_xjal();
    work_order = _work_order_DefaultValue_xjal();
  }

  /**
   * name.hashCode() selects the case and equals confirms it, because different strings can share a
   * hash; a mismatch breaks out to the superclass. With callOnChanged true the setter runs, so
   * hooks fire only when the value differs; false assigns silently. Numeric parameters accept any
   * Number: an Integer 5 for amount_to_produce becomes 5.0, and a Double 2.9 for customer_priority
   * truncates to 2. A value of the wrong type throws ClassCastException, and null for a numeric
   * parameter throws NullPointerException.
   */
  public boolean setParameter(String name, Object value, boolean callOnChanged) {
    switch(name.hashCode()) {
      case 3059181:
        if(!name.equals("code")) break;
        if(callOnChanged) set_code((String)value);
        else code = (String)value;
        return true;
      case 2058597731:
        if(!name.equals("amount_to_produce")) break;
        if(callOnChanged) set_amount_to_produce(((Number)value).doubleValue());
        else amount_to_produce = ((Number)value).doubleValue();
        return true;
      case 1928444697:
        if(!name.equals("due_date")) break;
        if(callOnChanged) set_due_date((Date)value);
        else due_date = (Date)value;
        return true;
      case 106748523:
        if(!name.equals("plant")) break;
        if(callOnChanged) set_plant((Plant)value);
        else plant = (Plant)value;
        return true;
      case -1246722065:
        if(!name.equals("raw_material_date")) break;
        if(callOnChanged) set_raw_material_date((Date)value);
        else raw_material_date = (Date)value;
        return true;
      case -1261812852:
        if(!name.equals("ord_identification")) break;
        if(callOnChanged) set_ord_identification(((Number)value).intValue());
        else ord_identification = ((Number)value).intValue();
        return true;
      case 606175198:
        if(!name.equals("customer")) break;
        if(callOnChanged) set_customer((String)value);
        else customer = (String)value;
        return true;
      case -138730267:
        if(!name.equals("customer_priority")) break;
        if(callOnChanged) set_customer_priority(((Number)value).intValue());
        else customer_priority = ((Number)value).intValue();
        return true;
      case 1004789191:
        if(!name.equals("original_due_date")) break;
        if(callOnChanged) set_original_due_date((Date)value);
        else original_due_date = (Date)value;
        return true;
      case 1906666128:
        if(!name.equals("purchase_order")) break;
        if(callOnChanged) set_purchase_order((String)value);
        else purchase_order = (String)value;
        return true;
      case 1730165339:
        if(!name.equals("sales_order")) break;
        if(callOnChanged) set_sales_order((String)value);
        else sales_order = (String)value;
        return true;
      case -557948768:
        if(!name.equals("work_order")) break;
        if(callOnChanged) set_work_order((String)value);
        else work_order = (String)value;
        return true;
    }
    // Covers inherited parameters and any name not matched above; the result comes entirely from
    // the superclass.
    return super.setParameter(name, value, callOnChanged);
  }

  /**
   * Uses an unchecked cast to the caller's T, boxing primitives first as Double or Integer. Asking
   * for amount_to_produce as an Integer compiles, but fails with ClassCastException where the
   * result is used. Unmatched names go to the superclass.
   */
  public <T> T getParameter(String name) {
    switch(name.hashCode()) {
      case 3059181:
        if(!name.equals("code")) break;
        return (T)code;
      case 2058597731:
        if(!name.equals("amount_to_produce")) break;
        return (T)(Double) amount_to_produce;
      case 1928444697:
        if(!name.equals("due_date")) break;
        return (T)due_date;
      case 106748523:
        if(!name.equals("plant")) break;
        return (T)plant;
      case -1246722065:
        if(!name.equals("raw_material_date")) break;
        return (T)raw_material_date;
      case -1261812852:
        if(!name.equals("ord_identification")) break;
        return (T)(Integer) ord_identification;
      case 606175198:
        if(!name.equals("customer")) break;
        return (T)customer;
      case -138730267:
        if(!name.equals("customer_priority")) break;
        return (T)(Integer) customer_priority;
      case 1004789191:
        if(!name.equals("original_due_date")) break;
        return (T)original_due_date;
      case 1906666128:
        if(!name.equals("purchase_order")) break;
        return (T)purchase_order;
      case 1730165339:
        if(!name.equals("sales_order")) break;
        return (T)sales_order;
      case -557948768:
        if(!name.equals("work_order")) break;
        return (T)work_order;
    }
    return super.getParameter(name);
  }

  /**
   * Builds the list once and caches it in a static array shared by all instances, with superclass
   * names first and then the twelve in declaration order. Later calls return that same array
   * object, so anything written into it is seen by every later caller.
   */
  public String[] getParameterNames() {
    if(parameterNames == null) {
      List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
      list.add("code");
      list.add("amount_to_produce");
      list.add("due_date");
      list.add("plant");
      list.add("raw_material_date");
      list.add("ord_identification");
      list.add("customer");
      list.add("customer_priority");
      list.add("original_due_date");
      list.add("purchase_order");
      list.add("sales_order");
      list.add("work_order");
      parameterNames = list.toArray(new String[list.size()]);
    }
    return parameterNames;
  }

  /**
   * Null until the first getParameterNames call fills it.
   */
  @AnyLogicInternalCodegenAPI
  private static String[] parameterNames;


  /**
   * The tracking fields from here on are not parameters. They are absent from setParameter,
   * getParameter and getParameterNames, and they are assigned directly with no change hooks.
   */
  public Packline used_packline;

  /**
   * Reset to 0.0 in setupPlainVariables_productionOrderFG_xjal, separately from amount_to_produce.
   */
  public double amount_produced;

  /**
   * Both pack dates are reset to null; this class never sets them.
   */
  public Date pack_start_date;

  public Date pack_end_date;

  public boolean being_packed;

  public boolean is_wip;

  /**
   * Reset to the text "Not a WIP" in the same step that sets is_wip to false.
   */
  public String objective_facility;

  public boolean for_ind_line;

  public boolean toting_for_ind;

  public int bag_count;

  /**
   * Initialized at declaration and never cleared by setupPlainVariables_productionOrderFG_xjal, so
   * orders added before doCreate remain after it.
   */
  public LinkedList<productionOrderCF> cf_orders = new LinkedList<productionOrderCF>();

  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors() {
    return elementDesciptors_xjal;
  }

  /**
   * Static, so it is built once for the class when the class loads and shared by every instance.
   */
  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(productionOrderFG.class);

  /**
   * One static Scale of 10, shared by every instance; getScale returns it.
   */
  @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale = new Scale(10);

  public Scale getScale() {
    return scale;
  }

  /**
   * Both view areas cover the same 1200 by 800 region starting at the origin.
   */
  public ViewArea FGs_view = new ViewArea(this, null, 0, 0, 1200, 800 );public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800 );
  /**
   * Returns 2 plus the superclass count. With a null map it only counts and stores nothing.
   */
  @AnyLogicInternalCodegenAPI
  public int getViewAreas(Map<String, ViewArea> output) {
    if(output != null) {
      output.put("FGs_view", FGs_view);
      output.put("_origin_VA", _origin_VA);
    }
    return 2 + super.getViewAreas(output);
  }


  @AnyLogicInternalCodegenAPI
  protected static final int _STATECHART_COUNT_xjal = 0;


  /**
   * The three panel titles share this one Font instance.
   */
  @AnyLogicInternalCodegenAPI
  protected static final Font _param_text_Font = new Font("SansSerif",Font.PLAIN,11);

  @AnyLogicInternalCodegenAPI
  protected static final Font _var_text_Font = _param_text_Font;

  @AnyLogicInternalCodegenAPI
  protected static final Font _toting_text_Font = _param_text_Font;

  /**
   * Built with hasalpha true, so the top byte of each int is read as the alpha channel.
   */
  protected static final Color _shapeBox_Fill_Color = new Color(-1525489, true);

  protected static final Color __ps2_Fill_Color = new Color(402653184, true);

  protected static final Color __ps3_Fill_Color = new Color(1358954495, true);

  protected static final Color __ps4_Line_Color = new Color(-11913984, true);

  protected static final Color __ps5_Line_Color = new Color(-6324726, true);

  protected static final Color __ps6_Line_Color = new Color(-6324726, true);

  /**
   * Shape identifiers run consecutively from 1 in this order: param_rectangle is 1, shapeBox 2,
   * and so on through toting_text at 16, which makes _SHAPE_NEXT_ID_xjal 17. A new shape must be
   * chained between two entries to keep the sequence unbroken.
   */
  @AnyLogicInternalCodegenAPI
  protected static final int _param_rectangle = 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _shapeBox = _param_rectangle + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int __ps2 = _shapeBox + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int __ps3 = __ps2 + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int __ps4 = __ps3 + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int __ps5 = __ps4 + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int __ps6 = __ps5 + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _box = __ps6 + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _param_text = _box + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _param_line = _param_text + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _var_rect = _param_line + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _var_line = _var_rect + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _var_text = _var_line + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _toting_rectangle = _var_text + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _toting_line = _toting_rectangle + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _toting_text = _toting_line + 1;

  @AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal = _toting_text + 1;

  /**
   * These shapes are created in _createPersistentElementsBP0_xjal during base-structure setup and
   * are null before it.
   */
  protected ShapeRectangle param_rectangle;

  protected ShapePolyLine shapeBox;

  protected ShapePolyLine _ps2;

  protected ShapePolyLine _ps3;

  protected ShapePolyLine _ps4;

  protected ShapeLine _ps5;

  protected ShapeLine _ps6;

  /**
   * Unlike the other shapes, box is created only in doCreate, so it stays null between
   * construction and doCreate.
   */
  protected ShapeGroup box;

  protected ShapeText param_text;

  protected ShapeLine param_line;

  protected ShapeRectangle var_rect;

  protected ShapeLine var_line;

  protected ShapeText var_text;

  protected ShapeRectangle toting_rectangle;

  protected ShapeLine toting_line;

  protected ShapeText toting_text;

  /**
   * The single level; levels wraps this same object for getLevels.
   */
  protected Level level;

  private Level[] levels;

  /**
   * Null until doCreate wraps the initialized level in it.
   */
  protected ShapeTopLevelPresentationGroup presentation;

  protected ShapeModelElementsGroup icon;

  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined() {
    return true;
  }

  @AnyLogicInternalCodegenAPI
  public boolean isEmbeddedAgentPresentationVisible(Agent embeddedAgent) {
    return super.isEmbeddedAgentPresentationVisible(embeddedAgent);
  }

  /**
   * transient, so it is left out by default Java serialization. setupReferences_xjal refills it
   * whenever it runs, and it is null when the owner is not an SKU.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;

  /**
   * These are point offsets relative to the polyline's position, and each call returns a fresh
   * array. The six vertices are (0,0), (20,-10), (20,-30), (0,-40), (-20,-30), (-20,-10). With the
   * shape placed at y 20 they span y from 20 to -20, centred on the origin.
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] _shapeBox_pointsDX_xjal() {
    return new double[]{0.0,20.0,20.0,0.0,-20.0,-20.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] _shapeBox_pointsDY_xjal() {
    return new double[]{0.0,-10.0,-30.0,-40.0,-30.0,-10.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] _shapeBox_pointsDZ_xjal() {
    return new double[]{0.0,0.0,0.0,0.0,0.0,0.0};
  }

  /**
   * Four vertices on the right half, x 0 to 20. Placed at y 20, they land at (0,20), (0,0),
   * (20,-10) and (20,10).
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps2_pointsDX_xjal() {
    return new double[]{0.0,0.0,20.0,20.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps2_pointsDY_xjal() {
    return new double[]{0.0,-20.0,-30.0,-10.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps2_pointsDZ_xjal() {
    return new double[]{0.0,0.0,0.0,0.0};
  }

  /**
   * A diamond from (0,0) up to (0,-20), with side points at x -20 and 20. Placed at the origin, it
   * spans y 0 to -20.
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps3_pointsDX_xjal() {
    return new double[]{0.0,20.0,0.0,-20.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps3_pointsDY_xjal() {
    return new double[]{0.0,-10.0,-20.0,-10.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps3_pointsDZ_xjal() {
    return new double[]{0.0,0.0,0.0,0.0};
  }

  /**
   * Same six offsets as shapeBox. _ps4 has a line colour and no fill, so it outlines the filled
   * shapeBox at the same position.
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps4_pointsDX_xjal() {
    return new double[]{0.0,20.0,20.0,0.0,-20.0,-20.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps4_pointsDY_xjal() {
    return new double[]{0.0,-10.0,-30.0,-40.0,-30.0,-10.0};
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] __ps4_pointsDZ_xjal() {
    return new double[]{0.0,0.0,0.0,0.0,0.0,0.0};
  }

  /**
   * Adds box rather than its member shapes, since those belong to the group. box must already
   * exist, so this must run after _createPersistentElementsAP0_xjal, as doCreate does.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal() {
    level.addAll(param_rectangle, box, param_text, param_line, var_rect, var_line, var_text, toting_rectangle, toting_line, toting_text);
  }

  /**
   * Null until instantiatePersistentElements_xjal has run.
   */
  public Level[] getLevels() {
    return levels;
  }

  @SuppressWarnings("unused")
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal() {
    // The three panels sit left of the origin with 20-unit gaps: toting spans -770 to -560,
    // variables -540 to -320, parameters -300 to -80. Each title sits at y 60. Each divider at y
    // 80 starts 10 in from its panel's left edge and runs 200 across (190 for toting), so the
    // parameter line ends at -90.
    param_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -300.0,50.0,0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0,400.0,10.0, 1.0, LINE_STYLE_SOLID);
    // A null line colour with a fill colour, so shapeBox is drawn filled with no outline.
    shapeBox = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0,20.0,0.0, null, _shapeBox_Fill_Color, 6, _shapeBox_pointsDX_xjal(), _shapeBox_pointsDY_xjal(), _shapeBox_pointsDZ_xjal(),true, 10.0, 1.0, LINE_STYLE_SOLID);
    _ps2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0,20.0,0.0, null, __ps2_Fill_Color, 4, __ps2_pointsDX_xjal(), __ps2_pointsDY_xjal(), __ps2_pointsDZ_xjal(),true, 10.0, 1.0, LINE_STYLE_SOLID);
    _ps3 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0,0.0,0.0, null, __ps3_Fill_Color, 4, __ps3_pointsDX_xjal(), __ps3_pointsDY_xjal(), __ps3_pointsDZ_xjal(),true, 10.0, 1.0, LINE_STYLE_SOLID);
    _ps4 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0,20.0,0.0, __ps4_Line_Color, null, 6, __ps4_pointsDX_xjal(), __ps4_pointsDY_xjal(), __ps4_pointsDZ_xjal(),true, 10.0, 1.0, LINE_STYLE_SOLID);
    // _ps5 starts at (-10,-15) and, with offsets (20,10), ends at (10,-5); _ps6 starts at (20,-10)
    // and, with offsets (-20,10), ends at (0,0).
    _ps5 = new ShapeLine(SHAPE_DRAW_2D, true, -10.0,-15.0,0.0, __ps5_Line_Color, 20.0,10.0,0.0, 1.0, 10.0, LINE_STYLE_SOLID);
    _ps6 = new ShapeLine(SHAPE_DRAW_2D, true, 20.0,-10.0,0.0, __ps6_Line_Color, -20.0,10.0,0.0, 1.0, 10.0, LINE_STYLE_SOLID);
    param_text = new ShapeText(SHAPE_DRAW_2D, false, -220.0,60.0,0.0, 0.0, UtilitiesColor.black, "PARAMETERS", _param_text_Font, ALIGNMENT_LEFT);
    param_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -290.0,80.0,0.0, UtilitiesColor.black, 200.0,0.0,0.0, 1.0, 10.0, LINE_STYLE_SOLID);
    var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -540.0,50.0,0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 220.0,300.0,10.0, 1.0, LINE_STYLE_SOLID);
    var_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -530.0,80.0,0.0, UtilitiesColor.black, 200.0,0.0,0.0, 1.0, 10.0, LINE_STYLE_SOLID);
    var_text = new ShapeText(SHAPE_DRAW_2D, false, -490.0,60.0,0.0, 0.0, UtilitiesColor.black, "TRACKING VARIABLES", _var_text_Font, ALIGNMENT_LEFT);
    toting_rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -770.0,50.0,0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 210.0,300.0,10.0, 1.0, LINE_STYLE_SOLID);
    toting_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -760.0,80.0,0.0, UtilitiesColor.black, 190.0,0.0,0.0, 1.0, 10.0, LINE_STYLE_SOLID);
    toting_text = new ShapeText(SHAPE_DRAW_2D, false, -710.0,60.0,0.0, 0.0, UtilitiesColor.black, "TOTING VARIABLES", _toting_text_Font, ALIGNMENT_LEFT);
  }

  @SuppressWarnings("unused")
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal() {
    // Groups the six icon shapes made in _createPersistentElementsBP0_xjal, which must therefore
    // have run first or the group would hold nulls.
    box = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, shapeBox, _ps2, _ps3, _ps4, _ps5, _ps6);
  }

  @SuppressWarnings("unused")
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal() {
  }

  private void instantiatePersistentElements_xjal() {
    // The level is created before the shapes, so levels and level refer to the same object from
    // the start.
    level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
    levels = new Level[] { level };
    _createPersistentElementsBP0_xjal();
  }

  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape() {
    return presentation;
  }

  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape() {
    return icon;
  }

  /**
   * Builds the level and shapes and looks up main and sKU at once; whether sKU is found depends on
   * the owner passed in here.
   */
  public productionOrderFG(Engine engine, Agent owner, AgentList<? extends productionOrderFG > ownerPopulation) {
    super(engine, owner, ownerPopulation);
    instantiateBaseStructureThis_xjal();
  }

  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal() {
    // Repeats the reference lookup so main and sKU follow the new owner; an owner that is not an
    // SKU sets both to null.
    super.onOwnerChanged_xjal();
    setupReferences_xjal();
  }

  @AnyLogicInternalCodegenAPI
  public void instantiateBaseStructure_xjal() {
    // Superclass structure first, then this class's level, shapes and references.
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis_xjal() {
    instantiatePersistentElements_xjal();
    setupReferences_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void setupReferences_xjal() {
    main = get_Main();
    sKU = get_SKU();
  }

  /**
   * Builds no level, shapes or references; instantiateBaseStructure_xjal must run before doCreate,
   * which uses them.
   */
  public productionOrderFG() {
    
  }

  /**
   * Calls markParametersAreSet, then stores the twelve values directly, so no setters or hooks
   * run. Like the no-argument constructor, it creates no level or shapes.
   */
  public productionOrderFG(String code, double amount_to_produce, Date due_date, Plant plant, Date raw_material_date, int ord_identification, String customer, int customer_priority, Date original_due_date, String purchase_order, String sales_order, String work_order) {
    markParametersAreSet();
    this.code = code;
    this.amount_to_produce = amount_to_produce;
    this.due_date = due_date;
    this.plant = plant;
    this.raw_material_date = raw_material_date;
    this.ord_identification = ord_identification;
    this.customer = customer;
    this.customer_priority = customer_priority;
    this.original_due_date = original_due_date;
    this.purchase_order = purchase_order;
    this.sales_order = sales_order;
    this.work_order = work_order;
  }

  @AnyLogicInternalCodegenAPI
  public void doCreate() {
    super.doCreate();
    setupPlainVariables_productionOrderFG_xjal();
    _createPersistentElementsAP0_xjal();
    _initialize_level_xjal();
    level.initialize();
    presentation = new ShapeTopLevelPresentationGroup(this, true,  0.0, 0.0, 0.0, 0.0, level);
    // Icon contents come from the element property stored under the class's icon key, cast to
    // ModelElementDescriptor[].
    icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("cyvenia.productionOrderFG.icon", "modelElementDescriptors"));
    icon.setIconOffsets( 0.0, 0.0 );
    setupInitialConditions_xjal(productionOrderFG.class);
    _createPersistentElementsBS0_xjal();
  }

  @AnyLogicInternalCodegenAPI
  public void doStart() {
    super.doStart();
  }

  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal() {
    // Resets only the tracking fields; parameters and cf_orders are left as they are.
    setupPlainVariables_productionOrderFG_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_productionOrderFG_xjal() {
    // Resets the packing state to an order that has produced nothing and is not being packed, with
    // no bags counted.
    amount_produced = 0.0;
    pack_start_date =  null;
    pack_end_date =  null;
    being_packed = false;
    is_wip = false;
    objective_facility = "Not a WIP";
    for_ind_line = false;
    toting_for_ind = false;
    bag_count = 0;
  }
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient SKU sKU;

  /**
   * Returns the owner only when it is an SKU; any other owner, or none, gives null.
   */
  public SKU get_SKU(){
    Agent owner = getOwner();
    if(owner instanceof SKU){
      return (SKU) owner;
    }
    return null;
  }

  /**
   * Chains through the owning SKU and returns null when there is no SKU owner or when that SKU
   * reports no Main.
   */
  public Main get_Main(){
    SKU sku = get_SKU();
    if(sku != null){
      Main main = sku.get_Main();
      if(main != null){
        return main;
      }
    }
    return null;
  }

  /**
   * Static animation settings shared by every instance's connections: black, width 1, solid, no
   * arrow.
   */
  @AnyLogicInternalCodegenAPI
  public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);

  public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);



  public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
    return connections;
  }

  /**
   * The superclass draws first. connections are drawn only in the pass where underPresentation is
   * true, so that pass alone shows them.
   */
  @AnyLogicInternalCodegenAPI
  public void drawLinksToAgents(boolean underPresentation, LinkToAgentAnimator animator) {
    super.drawLinksToAgents(underPresentation, animator);
    if(underPresentation) {
      animator.drawLink(this, connections, true, true);
    }
  }

  /**
   * Narrows the inherited population with an unchecked cast; nothing is checked or copied here.
   */
  public AgentList<? extends productionOrderFG> getPopulation() {
    return (AgentList<? extends productionOrderFG>) super.getPopulation();
  }

  /**
   * Same unchecked narrowing of the inherited result; the range handling itself is the
   * superclass's.
   */
  public List<? extends productionOrderFG> agentsInRange(double range) {
    return (List<? extends productionOrderFG>) super.agentsInRange(range);
  }

  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = -6761544222544791889L;

}
