/*
 * Models one extruder as an agent that takes a production order's Material agent, turns it into
 * fluid in CFToFluid, and pipes that fluid through ext_valve and shrinkage_split into whichever
 * bin ext_exit has been connected to. A changeover event confirms or replaces the chosen bin,
 * wires ext_exit to it and pulls the order's first Material into ext_entry. When CFToFluid has
 * used up that agent, its done handler books the amount on the order, the plant, main and this
 * extruder, and raises finished_extruding. The next rate change at ext_exit sees the flag and
 * frees the extruder, which get_state and the animation shapes read. Break events driven by
 * schedule rows toggle on_break, and a cyclic timeout refreshes the amount bar chart every hour.
 * Embedded blocks are built in the constructor, wired in doCreate and started in doStart, and the
 * wiring relies on that order.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AmountUnits;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.FlowRateUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.DataItem;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.BulkConveyorBelt;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.MarkupSegment;
import com.anylogic.engine.markup.MarkupSegmentLine;
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.fluid.AgentToFluid;
import com.anylogic.libraries.fluid.FluidDispose;
import com.anylogic.libraries.fluid.FluidExit;
import com.anylogic.libraries.fluid.FluidSplit;
import com.anylogic.libraries.fluid.Valve;
import com.anylogic.libraries.processmodeling.Enter;
import com.querydsl.core.Tuple;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Extruder agent in an AnyLogic model. It turns one production order's Material agent into fluid
 * (CFToFluid), sends it through ext_valve and shrinkage_split, and feeds out1 into whichever Bin
 * is connected to ext_exit. The plant's dispatcher sets busy when it starts a changeover, and this
 * class sets it back to false once the order has drained; get_state and the animation depend on it.
 */
public class Extruder extends Agent
{
  /**
   * Shown both as the animation title and in the info panel's code text; its default is "Extruder
   * name", and set_name fires the change hooks while a direct write does not.
   */
  public String name;
  /**
   * Parameter handled only through set_code and the generic setParameter and getParameter API in
   * this class; defaults to "Extruder code".
   */
  public String code;
  /**
   * Cache of parameter names shared by every Extruder instance; it stays null until the first
   * getParameterNames call fills it.
   */
  @AnyLogicInternalCodegenAPI
  private static String[] _parameterNames_xjal;
  
  /**
   * Order last started by the changeover handler; null until then, which the animation text shows
   * as "Starting..". Freeing the extruder does not clear it, so after an order it still points at
   * that order while busy is false.
   */
  public productionOrderCF current_cf_order;
  /**
   * Read by the bin button and the info panel; when null the panel shows "-" and clicking the bin
   * button does nothing.
   */
  public Bin current_bin;
  /**
   * Cleared only by the ext_exit rate-change handler, and only after finished_extruding was
   * raised; while it is true, get_state reports changing over, extruding or waiting instead of
   * idle or break.
   */
  public boolean busy;
  /**
   * Handshake between CFToFluid's done handler, which raises it, and ext_exit's rate-change
   * handler, which lowers it and frees the extruder. Resetting it there keeps later rate changes
   * from clearing busy a second time.
   */
  public boolean finished_extruding;
  public double total_changeover_time;
  /**
   * Cleared by the changeover event handler; get_state checks it before the valve rate, so state 3
   * wins even when fluid is flowing.
   */
  public boolean changing_over;
  /**
   * Set by the break-start handler and cleared by the break-end handler; get_state only looks at
   * it when busy is false, so a break during an order does not show.
   */
  public boolean on_break;
  /**
   * Incremented once per break-start event handled, starting from 0 after setupPlainVariables.
   */
  public int next_pause;
  public int orders_extruded;
  /**
   * Running total of amounts booked when CFToFluid finishes an agent; the bar chart's single data
   * item reads it on each hourly update.
   */
  public double amt_extruded;
  
/**
 * Dynamic event that carries the order and bin chosen for a changeover; when it fires, the stored
 * pair is handed to on_changing_over_event_xjal. Each instance keeps its own pair, so several
 * pending changeovers do not overwrite each other's arguments.
 */
public static class changing_over_event extends  DynamicEvent
{
  public productionOrderCF ChosenCF;
  public Bin ChosenBin;
  @AnyLogicInternalCodegenAPI
  private static final long  serialVersionUID = -6185091752616064757L;

  /**
   * Relative form: dt is a delay from the current model time, in model time units; it delegates
   * with absolute set to false.
   */
  public changing_over_event(Extruder owner, double dt, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    this(owner, dt, false, ChosenCF, ChosenBin);
  }
  /**
   * Same relative delay, but dt is read in the given time units and converted by the base class.
   */
  public changing_over_event(Extruder owner, double dt, TimeUnits units, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    this(owner, dt, units, false, ChosenCF, ChosenBin);
  }

  /**
   * absolute decides whether time is a delay (false) or a point on the model time axis (true);
   * only the absoluteTime factory below passes true.
   */
  public changing_over_event(Extruder owner, double time, boolean absolute, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    super(owner, time, absolute);
    this.ChosenCF = ChosenCF;
    this.ChosenBin = ChosenBin;
  }
  /**
   * Units variant of the constructor above; both store ChosenCF and ChosenBin after the base
   * constructor has run.
   */
  public changing_over_event(Extruder owner, double time, TimeUnits units, boolean absolute, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    super(owner, time, units, absolute);
    this.ChosenCF = ChosenCF;
    this.ChosenBin = ChosenBin;
  }


  @AnyLogicInternalCodegenAPI
  @Override
  public void execute()
  {
    // The base execute runs first, then the owner is cast back to Extruder, which holds because
    // every constructor takes an Extruder owner.
    super.execute();
    ((Extruder)getAgent()).on_changing_over_event_xjal(ChosenCF, ChosenBin);
  }
}


/**
 * Event without arguments whose only effect, through on_extruder_break_end_xjal, is clearing
 * on_break.
 */
public static class extruder_break_end extends  DynamicEvent
{

  @AnyLogicInternalCodegenAPI
  private static final long  serialVersionUID = -6185091748104103905L;

  public extruder_break_end(Extruder owner, double dt)
  {
    this(owner, dt, false);
  }
  public extruder_break_end(Extruder owner, double dt, TimeUnits units)
  {
    this(owner, dt, units, false);
  }

  public extruder_break_end(Extruder owner, double time, boolean absolute)
  {
    super(owner, time, absolute);
  }
  public extruder_break_end(Extruder owner, double time, TimeUnits units, boolean absolute)
  {
    super(owner, time, units, absolute);
  }


  @AnyLogicInternalCodegenAPI
  @Override
  public void execute()
  {
    // Delegates to the owner's handler after the base execute, the same pattern as the changeover
    // event.
    super.execute();
    ((Extruder)getAgent()).on_extruder_break_end_xjal();
  }
}


/**
 * Event that starts a break; it keeps the schedule row and the break start in epoch milliseconds
 * so the handler can work out how long the break lasts.
 */
public static class extruder_break_start extends  DynamicEvent
{
  /**
   * Schedule row whose end column is read as a java.util.Date when the break starts.
   */
  public Tuple t;
  /**
   * Break start in milliseconds, the same scale as Date.getTime, so the subtraction in the handler
   * yields a millisecond duration.
   */
  public long time_start;
  @AnyLogicInternalCodegenAPI
  private static final long  serialVersionUID = -6185091748103238646L;

  public extruder_break_start(Extruder owner, double dt, Tuple t, long time_start)
  {
    this(owner, dt, false, t, time_start);
  }
  public extruder_break_start(Extruder owner, double dt, TimeUnits units, Tuple t, long time_start)
  {
    this(owner, dt, units, false, t, time_start);
  }

  public extruder_break_start(Extruder owner, double time, boolean absolute, Tuple t, long time_start)
  {
    super(owner, time, absolute);
    this.t = t;
    this.time_start = time_start;
  }
  public extruder_break_start(Extruder owner, double time, TimeUnits units, boolean absolute, Tuple t, long time_start)
  {
    super(owner, time, units, absolute);
    this.t = t;
    this.time_start = time_start;
  }


  @AnyLogicInternalCodegenAPI
  @Override
  public void execute()
  {
    // Hands the stored row and start time to the owner's handler after the base execute.
    super.execute();
    ((Extruder)getAgent()).on_extruder_break_start_xjal(t, time_start);
  }
}

  
  /**
   * Default for name, applied by setParametersToDefaultValues.
   */
  @AnyLogicInternalCodegenAPI
  public String _name_DefaultValue_xjal()
  {
    return "Extruder name";
  }
  /**
   * Returns early when the very same reference is passed; otherwise stores the value, runs the
   * name hook with the previous value, then the agent-wide onChange.
   */
  public void set_name(String value)
  {
    if(value == this.name)
      return;
    String oldValue = this.name;
    this.name = value;
    onChange_name_xjal(oldValue);
    onChange();
    
  }
  /**
   * Reruns the name hook, passing the current value in the old-value slot.
   */
  protected void onChange_name()
  {
    onChange_name_xjal(this.name);
  }
  @AnyLogicInternalCodegenAPI
  protected void onChange_name_xjal(String oldValue)
  {
  }
  /**
   * Default for code, applied by setParametersToDefaultValues.
   */
  @AnyLogicInternalCodegenAPI
  public String _code_DefaultValue_xjal()
  {
    return "Extruder code";
  }
  /**
   * Same pattern as set_name: store, then the code hook with the previous value, then onChange.
   */
  public void set_code(String value)
  {
    if(value == this.code)
      return;
    String oldValue = this.code;
    this.code = value;
    onChange_code_xjal(oldValue);
    onChange();
    
  }
  protected void onChange_code()
  {
    onChange_code_xjal(this.code);
  }
  @AnyLogicInternalCodegenAPI
  protected void onChange_code_xjal(String oldValue)
  {
  }
  
  /**
   * The base class resets its own parameters first; name and code are then filled from their
   * default methods.
   */
  @Override
  public void setParametersToDefaultValues()
  {
    super.setParametersToDefaultValues();
    name = _name_DefaultValue_xjal();
    code = _code_DefaultValue_xjal();
  }
  /**
   * Dispatches on the string's hash so most lookups need one string comparison: 3373707 and
   * 3059181 are the String hash codes of "name" and "code", and the equals check stops any other
   * name sharing a hash from matching. callOnChange picks the setter, which fires hooks, over a
   * plain field write. Names not handled here fall through to the base class, and a value of the
   * wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setParameter(String parameterName, Object value, boolean callOnChange)
  {
    switch(parameterName.hashCode())
    {
    case 3373707:
      if(parameterName.equals("name"))
      {
        if(callOnChange)
        {
          set_name((String)value);
        }
        else
        {
          this.name = (String)value;
        }
        return true;
      }
      break;
    case 3059181:
      if(parameterName.equals("code"))
      {
        if(callOnChange)
        {
          set_code((String)value);
        }
        else
        {
          this.code = (String)value;
        }
        return true;
      }
      break;
    }
    return super.setParameter(parameterName, value, callOnChange);
  }
  /**
   * Same hash-then-equals dispatch as setParameter; the unchecked cast means a caller asking for
   * the wrong T gets a ClassCastException at its own assignment, not here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> T getParameter(String parameterName)
  {
    switch(parameterName.hashCode())
    {
    case 3373707:
      if(parameterName.equals("name"))
      {
        return (T)this.name;
      }
      break;
    case 3059181:
      if(parameterName.equals("code"))
      {
        return (T)this.code;
      }
      break;
    }
    return super.getParameter(parameterName);
  }
  /**
   * The first call copies the base names, appends name and code, and stores the array in the
   * static cache; later calls on any instance return that same array object.
   */
  public  String[] getParameterNames()
  {
    String[] result = _parameterNames_xjal;
    if(result != null)
      return result;
    List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
    list.add("name");
    list.add("code");
    result = list.toArray(new String[list.size()]);
    _parameterNames_xjal = result;
    return result;
  }
	
  
public LinkedList<Bin> allowed_bins = new LinkedList<Bin>();
public LinkedList<Tuple> scheduled_breaks = new LinkedList<Tuple>();
public LinkedHashMap<productionOrderCF, Integer> machine_sequence = new  LinkedHashMap<productionOrderCF, Integer>();
/**
 * Built once per class from Extruder.class when the class is loaded, and shared by all instances
 * through getElementDesciptors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Extruder.class);
  @Override
  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors() {
    return elementDesciptors_xjal;
  }
  /**
   * One static scale object shared by every Extruder and returned by getScale.
   */
  @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale = new Scale(10 );
  @Override
  public Scale getScale() {
    return scale;
  }
/** Event timeout. The event is started in {@link #doStart()}. */
  
  @AnyLogicInternalCodegenAPI
  public EventTimeout _ext_amt_chart_autoUpdateEvent_xjal = new EventTimeout(this);
  /**
   * Gives the chart timeout a readable name; any other timeout is named by the base class.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public String getNameOf(EventTimeout e) {
    
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) return "ext_amt_chart auto update event";
    return super.getNameOf(e);
  }
  /**
   * Marks the chart timeout as cyclic, so after each firing it is rescheduled using
   * evaluateTimeoutOf.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public EventTimeout.Mode getModeOf(EventTimeout e) {
    
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
    return super.getModeOf(e);
  }
  /**
   * First firing is at model time 0; converting zero days gives zero in any model time unit, so
   * the chart gets a value at start.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public double getFirstOccurrenceTime(EventTimeout e) {
    
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) 
    {
      double t = 0;
      t = toModelTime(t, DAY);
      return t;
    }
    return super.getFirstOccurrenceTime(e);
  }
  /**
   * Period of one hour, converted into model time units; for a model measured in minutes the
   * result is 60.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public double evaluateTimeoutOf(EventTimeout e) {
    
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) 
    {
      double t = 1;
      t = toModelTime(t, HOUR);
      return t;
    }
    return super.evaluateTimeoutOf(e);
  }
  /**
   * Each tick makes the bar chart pull amt_extruded through its data item; returning early keeps
   * the base class from handling this timeout as well.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void executeActionOf(EventTimeout e) {
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) 
    {
      ext_amt_chart.updateData();
      return;
    }
    super.executeActionOf(e);
  }
  
  /**
   * Creating the event schedules it dt model time units ahead with the given order and bin; the
   * returned reference identifies that pending occurrence.
   */
  public changing_over_event create_changing_over_event(double dt, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    return new changing_over_event(this, dt, ChosenCF, ChosenBin);
  }
  /**
   * Same as the factory above, with dt read in the given units.
   */
  public changing_over_event create_changing_over_event(double dt, TimeUnits units, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    return new changing_over_event(this, dt, units, ChosenCF, ChosenBin);
  }

  /**
   * Schedules the changeover at the absolute model time t instead of after a delay.
   */
  @AnyLogicInternalAPI
  public changing_over_event create_changing_over_event_absoluteTime_xjal(double t, productionOrderCF ChosenCF, Bin ChosenBin)
  {
    return new changing_over_event(this, t, true, ChosenCF, ChosenBin);
  }
  /**
   * Runs when a changeover ends. It clears changing_over and flags the order as being extruded
   * before any bin check, keeps ChosenBin only if the plant still reports it available, and
   * otherwise asks the plant to pick another. If no bin is found it returns there, with the flags
   * already changed and nothing wired. Otherwise the bin is set up, the order becomes current,
   * ext_exit is wired to the bin and the order's first Material enters ext_entry; an empty
   * material list makes get(0) throw IndexOutOfBoundsException.
   */
  @AnyLogicInternalCodegenAPI
  public void on_changing_over_event_xjal(productionOrderCF ChosenCF, Bin ChosenBin)
  {
        Bin b = ChosenBin;
        changing_over =false;
        ChosenCF.being_extruded = true;
        // Availability is re-checked when the event fires, not when it was scheduled, because
        // another extruder may have claimed the bin during the changeover.
        if(!plant.is_bin_available(this, ChosenCF, b))
        {
          b = plant.pick_bin(this, ChosenCF);
        }
        // pick_bin may come back with null, and setup_bin and connect need a real bin, so the
        // handler stops here.
        if(b == null)
        {
          return;
        }
        
        // The bin is set up before the fluid path is connected and the agent enters, so it is
        // prepared before any fluid can reach it.
        plant.setup_bin(this, ChosenCF, b);
        current_cf_order = ChosenCF;
        // ext_exit starts with no target (fluidEnter is null in its setup), so this connect, made
        // before the Material enters, gives the fluid leaving shrinkage_split's out1 its
        // destination in the bin.
        ext_exit.connect(b.bin_entry);
        // Only the first Material in the order's list is pulled into ext_entry.
        ext_entry.take(ChosenCF.material.get(0));
  }

/**
 * Schedules the break end dt model time units ahead.
 */
public extruder_break_end create_extruder_break_end(double dt)
{
  return new extruder_break_end(this, dt);
}
public extruder_break_end create_extruder_break_end(double dt, TimeUnits units)
{
  return new extruder_break_end(this, dt, units);
}

/**
 * Schedules the break end at the absolute model time t.
 */
@AnyLogicInternalAPI
public extruder_break_end create_extruder_break_end_absoluteTime_xjal(double t)
{
  return new extruder_break_end(this, t, true);
}
/**
 * Ends a break; it changes nothing else, so an order that was waiting keeps its own state.
 */
@AnyLogicInternalCodegenAPI
public void on_extruder_break_end_xjal()
{
  on_break = false;
}

/**
 * Schedules a break start dt ahead, carrying the schedule row and the break's start time.
 */
public extruder_break_start create_extruder_break_start(double dt, Tuple t, long time_start)
{
  return new extruder_break_start(this, dt, t, time_start);
}
public extruder_break_start create_extruder_break_start(double dt, TimeUnits units, Tuple t, long time_start)
{
  return new extruder_break_start(this, dt, units, t, time_start);
}

/**
 * Here t is the absolute firing time, so the schedule row comes in as t0 and is stored as the
 * event's t.
 */
@AnyLogicInternalAPI
public extruder_break_start create_extruder_break_start_absoluteTime_xjal(double t, Tuple t0, long time_start)
{
  return new extruder_break_start(this, t, true, t0, time_start);
}
/**
 * Sets on_break and schedules the matching end after time_end - time_start milliseconds; for
 * example, time_start 1,000,000 and an end of 2,800,000 give 1,800,000 ms, which is 30 minutes. An
 * end equal to the start gives a zero delay. next_pause then counts the break.
 */
@AnyLogicInternalCodegenAPI
public void on_extruder_break_start_xjal(Tuple t, long time_start)
{
  on_break = true;
        // The end column is cast to java.util.Date; if the row holds null there, getTime throws a
        // NullPointerException before the end event is scheduled.
        long time_end = ((Date)t.get( DBDescriptor.db_extruders_schedule.end )).getTime();
        create_extruder_break_end(time_end - time_start, MILLISECOND);
        next_pause++;
}
  /**
   * Maps each embedded block to its field name for the engine; any other agent is named by the
   * base class.
   */
  @Override
  public String getNameOf(Agent ao) {
    
    
    if (ao == CFToFluid) return "CFToFluid";
    if (ao == ext_valve) return "ext_valve";
    if (ao == ext_entry) return "ext_entry";
    if (ao == ext_exit) return "ext_exit";
    if (ao == ext_safeguard_valve) return "ext_safeguard_valve";
    if (ao == shrinkage_split) return "shrinkage_split";
    if (ao == dispose_shrinkage) return "dispose_shrinkage";
    return super.getNameOf(ao);
  }

  @Override
  public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
    
    return super.getAnimationSettingsOf(ao);
  }
  @Override
  public String getNameOf(AgentList<?> aolist) {
    return super.getNameOf(aolist);
  }

  @Override
  public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
    
    return super.getAnimationSettingsOf(aolist);
  }
  
  
/**
 * Anonymous subclass of the agent-to-fluid block that sends each callback to a private handler
 * below; the two units getters declare that code for the amount and the rate is given in kilograms
 * and kilograms per second.
 */
protected AgentToFluid<Material> instantiate_CFToFluid_xjal()
{
  AgentToFluid<Material> result = new  AgentToFluid<Material>(getEngine(), this, null) 
  {
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6185091751325315826L;

    @Override
  public double fluidInAgent(Material agent)
  {
    return _CFToFluid_fluidInAgent_xjal(this, agent);
  }
    @AnyLogicInternalCodegenAPI
  public AmountUnits getUnitsForCodeOf_fluidInAgent() 
  {
    return KILOGRAM;
  }
    @AnyLogicInternalCodegenAPI
  public FlowRateUnits getUnitsForCodeOf_rate() 
  {
    return   KILOGRAM_PER_SECOND;
  }
  @Override
  public boolean modeBatchCustom(Material agent)
  {
    return _CFToFluid_modeBatchCustom_xjal(this, agent);
  }
  @Override
  public Object customBatch(Material agent)
  {
    return _CFToFluid_customBatch_xjal(this, agent);
  }
  @Override
  public void onEnter(Material agent)
  {
    _CFToFluid_onEnter_xjal(this, agent);
  }
  @Override
  public void onAgentDone(Material agent, double amount)
  {
    _CFToFluid_onAgentDone_xjal(this, agent, amount);
  }
  };
  return result;
}
/**
 * rate starts at 1 kg/s and is stored converted to cubic metres per second; onEnter replaces it
 * for each order. storageTank points at ext_animation, which already exists because construction
 * builds the shapes before doCreate calls this.
 */
private void setupParameters_CFToFluid_xjal(AgentToFluid<Material> self, TableInput _t)
{
  self.rate = 1.0;
  self.rate = KILOGRAM_PER_SECOND.convertTo(self.rate, CUBIC_METER_PER_SECOND);
  self.customPriority = self._customPriority_DefaultValue_xjal();
  self.priorityOutCustom = self._priorityOutCustom_DefaultValue_xjal();
  self.customBatchColor = self._customBatchColor_DefaultValue_xjal();
  self.agentLocation = self._agentLocation_DefaultValue_xjal();
  self.storageTank = ext_animation;
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_CFToFluid_xjal(AgentToFluid<Material> self, TableInput _t)
  {
  }
/**
 * Plain valve on the main path between CFToFluid and shrinkage_split; get_state reads its current
 * rate to tell extruding from waiting.
 */
protected Valve instantiate_ext_valve_xjal()
{
  Valve result = new Valve( getEngine(), this, null );
  return result;
 }
private void setupParameters_ext_valve_xjal(Valve self, TableInput _t)
{
  // The valve passes flow at its maximum open rate, and every other setting keeps its default
  // value.
  self.maxOpenRate = true;
  self.openRate = self._openRate_DefaultValue_xjal();
  self.closed = self._closed_DefaultValue_xjal();
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
  self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
  self.portionSize = self._portionSize_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_ext_valve_xjal(Valve self, TableInput _t)
  {
  }
/**
 * Entry block subclass that only adds an onEnter hook, which stamps the order's start date.
 */
protected Enter<Material> instantiate_ext_entry_xjal()
{
  Enter<Material> result = new  Enter<Material>(getEngine(), this, null) 
  {
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6185091751325315761L;

    @Override
  public void onEnter(Material agent)
  {
    _ext_entry_onEnter_xjal(this, agent);
  }
  };
  return result;
}
/**
 * All settings keep the Enter block's defaults.
 */
private void setupParameters_ext_entry_xjal(Enter<Material> self, TableInput _t)
{
  self.locationType = self._locationType_DefaultValue_xjal();
  self.locationXYZInNetwork = self._locationXYZInNetwork_DefaultValue_xjal();
  self.addToCustomPopulation = self._addToCustomPopulation_DefaultValue_xjal();
  self.pushProtocol = self._pushProtocol_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_ext_entry_xjal(Enter<Material> self, TableInput _t)
  {
  }
/**
 * Exit block subclass whose rate-change callback lets the extruder notice that an order's flow has
 * changed after it finished.
 */
protected FluidExit instantiate_ext_exit_xjal()
{
  FluidExit result = new  FluidExit(getEngine(), this, null) 
  {
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6185091751325316082L;

    @Override
  public void onRateChange(double inrate)
  {
    _ext_exit_onRateChange_xjal(this, inrate);
  }
  };
  return result;
}
private void setupParameters_ext_exit_xjal(FluidExit self, TableInput _t)
{
  // No target at creation; the changeover handler connects it to a bin's entry before each order's
  // Material enters.
  self.fluidEnter = null;
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_ext_exit_xjal(FluidExit self, TableInput _t)
  {
  }
protected Valve instantiate_ext_safeguard_valve_xjal()
{
  // Second valve, placed on shrinkage_split's out2 ahead of dispose_shrinkage.
  Valve result = new Valve( getEngine(), this, null );
  return result;
 }
private void setupParameters_ext_safeguard_valve_xjal(Valve self, TableInput _t)
{
  self.maxOpenRate = true;
  self.openRate = self._openRate_DefaultValue_xjal();
  // Starts closed, so fluid routed to out2 is held back before dispose_shrinkage; nothing in this
  // class opens it.
  self.closed = true;
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
  self.actionOnPortion = self._actionOnPortion_DefaultValue_xjal();
  self.portionSize = self._portionSize_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_ext_safeguard_valve_xjal(Valve self, TableInput _t)
  {
  }
protected FluidSplit instantiate_shrinkage_split_xjal()
{
  FluidSplit result = new FluidSplit( getEngine(), this, null );
  return result;
 }
/**
 * Mode, fractions, priorities and output limits all keep their default values.
 */
private void setupParameters_shrinkage_split_xjal(FluidSplit self, TableInput _t)
{
  self.mode = self._mode_DefaultValue_xjal();
  self.fraction1 = self._fraction1_DefaultValue_xjal();
  self.fraction2 = self._fraction2_DefaultValue_xjal();
  self.customPriorities = self._customPriorities_DefaultValue_xjal();
  self.priorityOutput1 = self._priorityOutput1_DefaultValue_xjal();
  self.priorityOutput1Custom = self._priorityOutput1Custom_DefaultValue_xjal();
  self.priorityOutput2Custom = self._priorityOutput2Custom_DefaultValue_xjal();
  self.limitRateOut = self._limitRateOut_DefaultValue_xjal();
  self.maxRateOut = self._maxRateOut_DefaultValue_xjal();
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_shrinkage_split_xjal(FluidSplit self, TableInput _t)
  {
  }
protected FluidDispose instantiate_dispose_shrinkage_xjal()
{
  // Sink for the split's second output, reached only through ext_safeguard_valve.
  FluidDispose result = new FluidDispose( getEngine(), this, null );
  return result;
 }
private void setupParameters_dispose_shrinkage_xjal(FluidDispose self, TableInput _t)
{
  self.showBatchesInFlowchart = self._showBatchesInFlowchart_DefaultValue_xjal();
}

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_dispose_shrinkage_xjal(FluidDispose self, TableInput _t)
  {
  }
/**
 * Fluid amount for one order: what remains to produce after the already produced and
 * inventory-covered amounts. For example, 1000 - 200 - 300 = 500 kg, converted to cubic metres
 * because the fluid blocks work in volume. When inventory covers more than the rest, nothing
 * remains.
 */
private double _CFToFluid_fluidInAgent_xjal(AgentToFluid<Material> self, Material agent)
{
  double value;
value
=
Math.max(0, agent.productionOrderCF.amount_to_produce - agent.productionOrderCF.amount_produced - agent.productionOrderCF.amount_from_inventory);
value =  KILOGRAM.convertTo(value, AmountUnits.CUBIC_METER);
  return value;
}
/**
 * Returns true for every agent, so the batch label always comes from customBatch.
 */
private boolean _CFToFluid_modeBatchCustom_xjal(AgentToFluid<Material> self, Material agent)
{
  boolean value;
value
=
true;
  return value;
}
/**
 * Labels the fluid with the order's toString, so each order's fluid carries its own batch label
 * through the valves, the split and the exit.
 */
private Object _CFToFluid_customBatch_xjal(AgentToFluid<Material> self, Material agent)
{
  Object value;
value
=
agent.productionOrderCF.toString();
  return value;
}
/**
 * Sets the conversion rate per order from this extruder's entry in the formula's ExtrusionRates
 * divided by 3600; for example, an entry of 1800 gives a rate of 0.5.
 */
private void _CFToFluid_onEnter_xjal(AgentToFluid<Material> self, Material agent)
{
  CFToFluid.set_rate(agent.productionOrderCF.CF.ExtrusionRates.get(this)/3600);
}
/**
 * Runs once CFToFluid has converted an order's agent. It stamps the end date, adds the converted
 * amount to the order, moves the order from the plant's in-process list to its finished list, and
 * adds the same amount to main's, this extruder's and the plant's totals. It only raises
 * finished_extruding; busy is cleared later by ext_exit's rate-change handler.
 */
private void _CFToFluid_onAgentDone_xjal(AgentToFluid<Material> self, Material agent, double amount)
{
  agent.productionOrderCF.cf_prod_end_date = date();
        agent.productionOrderCF.amount_produced += CFToFluid.totalAmountInAgent();
        plant.cf_orders_in_process.remove(agent.productionOrderCF);
        plant.finished_cf_orders.add(agent.productionOrderCF);
        finished_extruding = true;
        main.total_amt_extruded += CFToFluid.totalAmountInAgent();
        amt_extruded +=CFToFluid.totalAmountInAgent();
        plant.amount_extruded +=CFToFluid.totalAmountInAgent();
}
/**
 * Stamps the start date when the Material enters, which the changeover handler triggers through
 * take; the end date is stamped in onAgentDone.
 */
private void _ext_entry_onEnter_xjal(Enter<Material> self, Material agent)
{
  agent.productionOrderCF.cf_prod_start_date = date();
}
/**
 * Acts only on the first rate change after onAgentDone has raised finished_extruding: it lowers
 * the flag, marks the current order as no longer being extruded and clears busy. Rate changes
 * while an order is still running do nothing here.
 */
private void _ext_exit_onRateChange_xjal(FluidExit self, double inrate)
{
  if(finished_extruding)
        {
          finished_extruding = false;
          current_cf_order.being_extruded = false;
          busy = false;
          
        }
}
  /**
   * Value source for the chart's single data item, read on each hourly update.
   */
  @AnyLogicInternalCodegenAPI
  private double _ext_amt_chart_DataItem0Value()
{
 return    amt_extruded;
}
/**
 * Encodes status as an int: busy and changing over gives 3, busy with flow through ext_valve gives
 * 1, busy with no flow gives 2, idle on break gives 4, otherwise 0. For example, busy true,
 * changing_over false and a valve rate of 0 give 2. on_break is ignored while busy, and
 * changing_over while idle.
 */
int get_state()
{
  if(busy)
        {
          if(changing_over)
          {
            return 3;
          }
          else
          {
            if(ext_valve.currentRate() >0)
            {
              return 1;
            }
            else
            {
              return 2;
            }
          }
        }
        else
        {
          if(on_break)
          {
            return 4;
          }
          else
          {
            return 0;
          }
        }
}
  /**
   * Full-size area at the origin, 1200 by 800; clicking ext_visual_rect navigates here.
   */
  public ViewArea extruder_viewArea = new ViewArea(this, null, 0, 0, 1200, 800);
  public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1200, 800);
  /**
   * Adds both of this class's areas to the map when one is given, and always counts them on top of
   * the base class's count.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public int getViewAreas( Map<String, ViewArea> output )
  {
    if(output != null)
    {
      output.put("extruder_viewArea", extruder_viewArea );
      output.put("_origin_VA", _origin_VA );
    }
    return 2 + super.getViewAreas(output);
  }
    protected BarChart ext_amt_chart;
  protected ShapeRectangle ext_background_rect;
  protected ShapeRectangle rect_home6;
  protected ShapeRectangle ext_background_rect1;
  protected ShapeRectangle ext_info_rect;
  protected ShapeRectangle param_rectangle;
  protected ShapeText param_text;
  protected ShapeLine param_line;
  protected ShapeText ext_enter_text;
  protected ShapeText CFToFluid_text;
  protected ShapeText shrinkage_text;
  protected ShapeRectangle states_rect;
  protected ShapeLine states_lines;
  protected ShapeText states_text;
  protected ShapeText is_extruding_state;
  protected ShapeRectangle ext_visual_rect;
  protected ShapeText animation_title_text;
  protected ShapeText animation_text;
  protected ShapeLine animation_line;
  protected ShapeRectangle current_order_vbutton;
  protected ShapeText ext_order_text0;
  protected ShapeText ext_order_button_text;
  protected ShapeText ext_order_text;
  protected ShapeRectangle metrics_rect;
  protected ShapeLine metrics_line;
  protected ShapeText metrics_text;
  protected ShapeLine states_lines1;
  protected ShapeRectangle current_bin_vbutton;
  protected ShapeText current_bin_vtext;
  protected ShapeText ext_info_title_text;
  protected ShapeText ext_info_code_text;
  protected ShapeText ext_info_amount_text;
  protected ShapeText ext_info_bin_text;
  protected ShapeText ext_info_amount_text0;
  protected ShapeText ext_info_bin_text0;
  protected ShapeRectangle ext_plant_button;
  protected ShapeRectangle home_rect6;
  protected ShapeRectangle plant_rect_gv8;
  protected ShapeImage ITE_logo6;
  protected ShapeText plant_text_gv8;
  protected ShapeImage home_img_globalView5;
  protected ShapeText comp_name_text6;
  protected ShapeRectangle ext_separator_rect;
  protected ShapeRectangle date_rect;
  protected ShapeText date_text;
  protected BulkConveyorBelt coater_animation;
  /**
   * Storage tank shape that CFToFluid uses as its animation, assigned in
   * setupParameters_CFToFluid_xjal.
   */
  protected StorageTank ext_animation;
    protected Level level;
  private Level[] _getLevels_xjal;
  protected ShapeTopLevelPresentationGroup presentation;
  protected ShapeModelElementsGroup icon;
  /**
   * Found through the plant owner in setupReferences_xjal; transient, with reference
   * serialization, so it is not written out as a copy.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;
  /**
   * The owner when it is a Plant, otherwise null; the changeover handler and the plant button both
   * dereference it.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Plant plant;
  /**
   * IDs passed to onShapeClick so each clickable shape can be told apart; _SHAPE_NEXT_ID_xjal is
   * one past the highest ID.
   */
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_amt_chart = 1;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_background_rect = 2;
  @AnyLogicInternalCodegenAPI
  protected static final int _rect_home6 = 3;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_background_rect1 = 4;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_rect = 5;
  @AnyLogicInternalCodegenAPI
  protected static final int _param_rectangle = 6;
  @AnyLogicInternalCodegenAPI
  protected static final int _param_text = 7;
  @AnyLogicInternalCodegenAPI
  protected static final int _param_line = 8;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_enter_text = 9;
  @AnyLogicInternalCodegenAPI
  protected static final int _CFToFluid_text = 10;
  @AnyLogicInternalCodegenAPI
  protected static final int _shrinkage_text = 11;
  @AnyLogicInternalCodegenAPI
  protected static final int _states_rect = 12;
  @AnyLogicInternalCodegenAPI
  protected static final int _states_lines = 13;
  @AnyLogicInternalCodegenAPI
  protected static final int _states_text = 14;
  @AnyLogicInternalCodegenAPI
  protected static final int _is_extruding_state = 15;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_visual_rect = 16;
  @AnyLogicInternalCodegenAPI
  protected static final int _animation_title_text = 17;
  @AnyLogicInternalCodegenAPI
  protected static final int _animation_text = 18;
  @AnyLogicInternalCodegenAPI
  protected static final int _animation_line = 19;
  @AnyLogicInternalCodegenAPI
  protected static final int _current_order_vbutton = 20;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_order_text0 = 21;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_order_button_text = 22;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_order_text = 23;
  @AnyLogicInternalCodegenAPI
  protected static final int _metrics_rect = 24;
  @AnyLogicInternalCodegenAPI
  protected static final int _metrics_line = 25;
  @AnyLogicInternalCodegenAPI
  protected static final int _metrics_text = 26;
  @AnyLogicInternalCodegenAPI
  protected static final int _states_lines1 = 27;
  @AnyLogicInternalCodegenAPI
  protected static final int _current_bin_vbutton = 28;
  @AnyLogicInternalCodegenAPI
  protected static final int _current_bin_vtext = 29;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_title_text = 30;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_code_text = 31;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_amount_text = 32;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_bin_text = 33;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_amount_text0 = 34;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_info_bin_text0 = 35;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_plant_button = 36;
  @AnyLogicInternalCodegenAPI
  protected static final int _home_rect6 = 37;
  @AnyLogicInternalCodegenAPI
  protected static final int _plant_rect_gv8 = 38;
  @AnyLogicInternalCodegenAPI
  protected static final int _ITE_logo6 = 39;
  @AnyLogicInternalCodegenAPI
  protected static final int _plant_text_gv8 = 40;
  @AnyLogicInternalCodegenAPI
  protected static final int _home_img_globalView5 = 41;
  @AnyLogicInternalCodegenAPI
  protected static final int _comp_name_text6 = 42;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_separator_rect = 43;
  @AnyLogicInternalCodegenAPI
  protected static final int _date_rect = 44;
  @AnyLogicInternalCodegenAPI
  protected static final int _date_text = 45;
  @AnyLogicInternalCodegenAPI
  protected static final int _coater_animation = 46;
  @AnyLogicInternalCodegenAPI
  protected static final int _ext_animation = 47;
  @AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal = 48;
  /**
   * Fonts are static and several are shared by reference between shapes that use the same face and
   * size.
   */
  @AnyLogicInternalCodegenAPI
  protected static final Font _param_text_Font = new Font("SansSerif", Font.PLAIN, 11);
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_enter_text_Font = new Font("SansSerif", Font.PLAIN, 10);
  @AnyLogicInternalCodegenAPI
  protected static final Font _CFToFluid_text_Font = _ext_enter_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _shrinkage_text_Font = _ext_enter_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _states_text_Font = _param_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _is_extruding_state_Font = _ext_enter_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _animation_title_text_Font = new Font("Calibri", Font.BOLD, 22);
  @AnyLogicInternalCodegenAPI
  protected static final Font _animation_text_Font = new Font("SansSerif", Font.PLAIN, 12);
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_order_text0_Font = new Font("Calibri", Font.PLAIN, 14);
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_order_button_text_Font = _ext_enter_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_order_text_Font = _ext_order_text0_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _metrics_text_Font = _param_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _current_bin_vtext_Font = _ext_enter_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_title_text_Font = new Font("Calibri", Font.BOLD, 14);
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_code_text_Font = _ext_info_title_text_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_amount_text_Font = _ext_order_text0_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_bin_text_Font = _ext_order_text0_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_amount_text0_Font = _ext_order_text0_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _ext_info_bin_text0_Font = _ext_order_text0_Font;
  @AnyLogicInternalCodegenAPI
  protected static final Font _plant_text_gv8_Font = new Font("Calibri", Font.PLAIN, 26);
  @AnyLogicInternalCodegenAPI
  protected static final Font _comp_name_text6_Font = new Font("Calibri", Font.PLAIN, 24);
  @AnyLogicInternalCodegenAPI
  protected static final Font _date_text_Font = new Font("Poppins", Font.ITALIC, 16);
  protected static final Color _ext_visual_rect_Fill_Color = new Color( -1644314, true );
  protected static final Color _ext_animation_Line_Color = new Color( 1077952576, true );
  /**
   * Tells the engine that this agent defines its own presentation, which is the level built in
   * doCreate.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined()
  {
    return true;
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isEmbeddedAgentPresentationVisible(Agent a)
  {
    return super.isEmbeddedAgentPresentationVisible(a);
  }
  /**
   * Every entry must already exist when this runs; ext_amt_chart is only created in
   * _createPersistentElementsAP0_xjal, so doCreate calls that first.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal()
  {
    level.addAll( new LevelElement[] { ext_background_rect, rect_home6, ext_background_rect1, ext_info_rect, param_rectangle, param_text, param_line, ext_enter_text, CFToFluid_text, shrinkage_text, states_rect, states_lines, states_text, is_extruding_state, ext_visual_rect, animation_title_text, animation_text, animation_line, coater_animation, ext_animation, current_order_vbutton, ext_order_text0, ext_order_button_text, ext_order_text, metrics_rect, metrics_line, metrics_text, states_lines1, current_bin_vbutton, current_bin_vtext, ext_info_title_text, ext_info_code_text, ext_info_amount_text, ext_info_bin_text, ext_info_amount_text0, ext_info_bin_text0, ext_plant_button, home_rect6, plant_rect_gv8, ITE_logo6, plant_text_gv8, home_img_globalView5, comp_name_text6, ext_separator_rect, ext_amt_chart, date_rect, date_text } );
  }

  /**
   * One straight segment from (100, 740) to (400, 740), the path of the conveyor animation.
   */
  @AnyLogicInternalCodegenAPI
  private static MarkupSegment[] _coater_animation_segments_xjal() {
    return new MarkupSegment[] {
      
      new MarkupSegmentLine(100, 740, 0, 400, 740, 0),
    };
  }

  /**
   * Handles the five clickable shapes by navigating to a view; a handled click returns false, and
   * unknown IDs go to the base class.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
    switch(_shape) {
    case _ext_visual_rect: 
    {
      extruder_viewArea.navigateTo();
      break;
    }
    case _current_order_vbutton: 
    {
      // Without an order there is nothing to show, so the click is ignored instead of
      // dereferencing null.
      if(current_cf_order != null)
      {
              current_cf_order.CF.CFs_view.navigateTo();
            }

      break;
    }
    case _current_bin_vbutton: 
    {
      // Same guard as the order button: without a current bin the click is ignored.
      if(current_bin != null)
      {
              current_bin.bin_viewArea.navigateTo();
            }

      break;
    }
    case _plant_rect_gv8: 
    {
      // Goes to the plant's view through the owner reference set in setupReferences_xjal.
      plant.plant_view.navigateTo();
      break;
    }
    case _home_img_globalView5: 
    {
      main.global_view.navigateTo();
      break;
    }
    default : 
    return super.onShapeClick(_shape, index, clickx, clicky);
    }
    return false;
  }

  /**
   * Dynamic setters run on every animation refresh, before the shape's own update, so the static
   * text given at construction is replaced each frame.
   */
  @AnyLogicInternalCodegenAPI
  private void _animation_title_text_SetDynamicParams_xjal(ShapeText shape)
{
shape.setText(name);
}

  @AnyLogicInternalCodegenAPI
  private void _animation_text_SetDynamicParams_xjal(ShapeText shape)
{
// Shows "Starting.." before any order was started, the order's code while busy, and "Idle" once an
// order has been freed.
shape.setText(current_cf_order == null ? "Starting.." :  busy ? current_cf_order.code : "Idle");
}

  @AnyLogicInternalCodegenAPI
  private void _animation_line_SetDynamicParams_xjal(ShapeLine shape)
{
// Green while busy and black otherwise, so the line marks whether an order occupies the extruder.
shape.setColor( busy ? UtilitiesColor.green : UtilitiesColor.black);
}

  @AnyLogicInternalCodegenAPI
  private void _ext_order_text_SetDynamicParams_xjal(ShapeText shape)
{
// Hidden until the first order; afterwards it shows the order's formula code while busy and
// "None!" while idle.
boolean _visible = current_cf_order != null;
  shape.setVisible(_visible);
  if(_visible)
  {
shape.setColor(current_cf_order == null ? UtilitiesColor.green : UtilitiesColor.black);
shape.setText((current_cf_order != null && busy) ? current_cf_order.CF.code : "None!");
}
}

  @AnyLogicInternalCodegenAPI
  private void _ext_info_code_text_SetDynamicParams_xjal(ShapeText shape)
{
shape.setText(name);
}

  @AnyLogicInternalCodegenAPI
  private void _ext_info_amount_text_SetDynamicParams_xjal(ShapeText shape)
{
// Hidden until the first order; afterwards it keeps showing that order's amount_to_produce even
// after the order is freed.
boolean _visible = current_cf_order != null;
  shape.setVisible(_visible);
  if(_visible)
  {
shape.setText(current_cf_order == null ? "None" : current_cf_order.amount_to_produce);
}
}

  @AnyLogicInternalCodegenAPI
  private void _ext_info_bin_text_SetDynamicParams_xjal(ShapeText shape)
{
// "-" until a current bin is known, then the bin's name.
shape.setText(current_bin == null ? "-" : current_bin.name);
}

  @AnyLogicInternalCodegenAPI
  private void _ext_info_amount_text0_SetDynamicParams_xjal(ShapeText shape)
{
shape.setText("Amount to be produced");
}

  @AnyLogicInternalCodegenAPI
  private void _comp_name_text6_SetDynamicParams_xjal(ShapeText shape)
{
// Reads the company name from main on every refresh.
shape.setText(main.company_name);
}

  @AnyLogicInternalCodegenAPI
  private void _date_text_SetDynamicParams_xjal(ShapeText shape)
{
// Formats the current model date on every refresh, so the header clock follows simulation time.
shape.setText(format(date()));
}
  /**
   * Returns the single-level array built in instantiatePersistentElements_xjal.
   */
  @Override
  public Level[] getLevels()
  {
  	return _getLevels_xjal;
  }
  /**
   * Builds the shapes during construction. The PARAMETERS, STATES and METRICS panels sit at
   * negative x, left of both view areas, which start at x 0.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal()
  {
    this.ext_background_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 0, 0, 0, 0, UtilitiesColor.black, UtilitiesColor.whiteSmoke, 1200, 800, 10, 1, LINE_STYLE_SOLID);        
    this.rect_home6 = new ShapeRectangle( SHAPE_DRAW_2D, false, 90, 0, 0, 0, null, UtilitiesColor.gainsboro, 1050, 60, 10, 1, LINE_STYLE_SOLID);        
    this.ext_background_rect1 = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 500, 70, 0, 0, null, UtilitiesColor.white, 650, 220, 10, 1, LINE_STYLE_SOLID);        
    this.ext_info_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 50, 70, 0, 0, null, UtilitiesColor.lightGrey, 340, 220, 10, 1, LINE_STYLE_SOLID);        
    this.param_rectangle = new ShapeRectangle( SHAPE_DRAW_2D3D, false, -570, 20, 0, 0, UtilitiesColor.black, UtilitiesColor.white, 220, 330, 10, 1, LINE_STYLE_SOLID);        
    this.param_text = new ShapeText( SHAPE_DRAW_2D, false, -490, 30, 0, 0, UtilitiesColor.black, "PARAMETERS", _param_text_Font, ALIGNMENT_LEFT);        
    this.param_line = new ShapeLine( SHAPE_DRAW_2D3D, false, -560, 50, 0, UtilitiesColor.black,  200, 0, 0, 1, 10, LINE_STYLE_SOLID);
    this.ext_enter_text = new ShapeText( SHAPE_DRAW_2D, false, 520, 140, 0, 0, UtilitiesColor.black, "CF ENTRY", _ext_enter_text_Font, ALIGNMENT_LEFT);        
    this.CFToFluid_text = new ShapeText( SHAPE_DRAW_2D, false, 590, 150, 0, 0, UtilitiesColor.black, "EXTRUSION PROCESS", _CFToFluid_text_Font, ALIGNMENT_LEFT);        
    this.shrinkage_text = new ShapeText( SHAPE_DRAW_2D, false, 870, 180, 0, 0, UtilitiesColor.black, "SHRINKAGE", _shrinkage_text_Font, ALIGNMENT_LEFT);        
    this.states_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, -810, 20, 0, 0, UtilitiesColor.black, UtilitiesColor.white, 220, 330, 10, 1, LINE_STYLE_SOLID);        
    this.states_lines = new ShapeLine( SHAPE_DRAW_2D3D, false, -800, 50, 0, UtilitiesColor.black,  200, 0, 0, 1, 10, LINE_STYLE_SOLID);
    this.states_text = new ShapeText( SHAPE_DRAW_2D, false, -720, 30, 0, 0, UtilitiesColor.black, "STATES", _states_text_Font, ALIGNMENT_LEFT);        
    this.is_extruding_state = new ShapeText( SHAPE_DRAW_2D, false, -800, 130, 0, 0, UtilitiesColor.black, "current_cf_order.being_extruded", _is_extruding_state_Font, ALIGNMENT_LEFT);        
    this.ext_visual_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, true, 0, 670, 0, 0, null, _ext_visual_rect_Fill_Color, 430, 130, 10, 1, LINE_STYLE_SOLID) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752679302902L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean onClick( double clickx, double clicky )
      {
        // Clickable shapes forward to onShapeClick with their own ID, so all click logic lives in
        // one switch.
        return onShapeClick( _ext_visual_rect, 0, clickx, clicky );
      }
    };        
    this.animation_title_text = new ShapeText( SHAPE_DRAW_2D3D, true, 390, 700, 0, 0, UtilitiesColor.black, "name", _animation_title_text_Font, ALIGNMENT_RIGHT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752679302901L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        // Title text starts as the literal "name" and is replaced here by the agent's name on each
        // refresh.
        _animation_title_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.animation_text = new ShapeText( SHAPE_DRAW_2D3D, true, 110, 720, 0, 0, UtilitiesColor.black, "", _animation_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752679302897L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _animation_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.animation_line = new ShapeLine( SHAPE_DRAW_2D3D, true, 100, 745, 0, UtilitiesColor.black,  300, 0, 0, 3, 10, LINE_STYLE_SOLID) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752679302885L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _animation_line_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };
    this.current_order_vbutton = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 230, 260, 0, 0, null, UtilitiesColor.silver, 160, 30, 10, 1, LINE_STYLE_SOLID) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752331113377L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean onClick( double clickx, double clicky )
      {
        return onShapeClick( _current_order_vbutton, 0, clickx, clicky );
      }
    };        
    this.ext_order_text0 = new ShapeText( SHAPE_DRAW_2D, false, 70, 145, 0, 0, UtilitiesColor.black, "Formula being produced", _ext_order_text0_Font, ALIGNMENT_LEFT);        
    this.ext_order_button_text = new ShapeText( SHAPE_DRAW_2D, false, 270, 270, 0, 0, UtilitiesColor.black, "GO TO ORDER", _ext_order_button_text_Font, ALIGNMENT_LEFT);        
    this.ext_order_text = new ShapeText( SHAPE_DRAW_2D, false, 235, 145, 0, 0, UtilitiesColor.black, "Formula", _ext_order_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091752331113377L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _ext_order_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.metrics_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, -1050, 20, 0, 0, UtilitiesColor.black, UtilitiesColor.white, 220, 330, 10, 1, LINE_STYLE_SOLID);        
    this.metrics_line = new ShapeLine( SHAPE_DRAW_2D3D, false, -1040, 50, 0, UtilitiesColor.black,  200, 0, 0, 1, 10, LINE_STYLE_SOLID);
    this.metrics_text = new ShapeText( SHAPE_DRAW_2D, false, -960, 30, 0, 0, UtilitiesColor.black, "METRICS", _metrics_text_Font, ALIGNMENT_LEFT);        
    this.states_lines1 = new ShapeLine( SHAPE_DRAW_2D3D, false, -800, 210, 0, UtilitiesColor.black,  200, 0, 0, 1, 10, LINE_STYLE_SOLID);
    this.current_bin_vbutton = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 50, 260, 0, 0, null, UtilitiesColor.silver, 160, 30, 10, 1, LINE_STYLE_SOLID) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735504615077L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean onClick( double clickx, double clicky )
      {
        return onShapeClick( _current_bin_vbutton, 0, clickx, clicky );
      }
    };        
    this.current_bin_vtext = new ShapeText( SHAPE_DRAW_2D, false, 80, 270, 0, 0, UtilitiesColor.black, "GO TO CURRENT BIN", _current_bin_vtext_Font, ALIGNMENT_LEFT);        
    this.ext_info_title_text = new ShapeText( SHAPE_DRAW_2D, false, 160, 85, 0, 0, UtilitiesColor.black, "Extruder", _ext_info_title_text_Font, ALIGNMENT_LEFT);        
    this.ext_info_code_text = new ShapeText( SHAPE_DRAW_2D, false, 230, 85, 0, 0, UtilitiesColor.black, "code", _ext_info_code_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735504348070L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _ext_info_code_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.ext_info_amount_text = new ShapeText( SHAPE_DRAW_2D, false, 235, 205, 0, 0, UtilitiesColor.black, "Amount", _ext_info_amount_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735503299238L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _ext_info_amount_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.ext_info_bin_text = new ShapeText( SHAPE_DRAW_2D, false, 235, 175, 0, 0, UtilitiesColor.black, "-", _ext_info_bin_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735503299234L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _ext_info_bin_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.ext_info_amount_text0 = new ShapeText( SHAPE_DRAW_2D, false, 210, 205, 0, 0, UtilitiesColor.black, "Amount to be produced ", _ext_info_amount_text0_Font, ALIGNMENT_RIGHT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735503299313L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _ext_info_amount_text0_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.ext_info_bin_text0 = new ShapeText( SHAPE_DRAW_2D, false, 205, 175, 0, 0, UtilitiesColor.black, "Connected to bin", _ext_info_bin_text0_Font, ALIGNMENT_RIGHT);        
    this.ext_plant_button = new ShapeRectangle( SHAPE_DRAW_2D, false, 630, 5, 0, 0, null, UtilitiesColor.teal, 170, 45, 10, 1, LINE_STYLE_SOLID);        
    this.home_rect6 = new ShapeRectangle( SHAPE_DRAW_2D, false, 1140, 0, 0, 0, null, UtilitiesColor.gold, 60, 60, 10, 1, LINE_STYLE_SOLID);        
    this.plant_rect_gv8 = new ShapeRectangle( SHAPE_DRAW_2D, false, 635, 10, 0, 0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 170, 45, 10, 2, LINE_STYLE_SOLID) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735500416737L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean onClick( double clickx, double clicky )
      {
        return onShapeClick( _plant_rect_gv8, 0, clickx, clicky );
      }
    };        
    this.ITE_logo6 = new ShapeImage( this, SHAPE_DRAW_2D3D, false, 0, 0, 0, 0, 90, 60, "/cyvenia/", new String[] { "Logo.png" });        
    this.plant_text_gv8 = new ShapeText( SHAPE_DRAW_2D, false, 725, 25, 0, 0, UtilitiesColor.black, "PLANT", _plant_text_gv8_Font, ALIGNMENT_CENTER);        
    this.home_img_globalView5 = new ShapeImage( this, SHAPE_DRAW_2D3D, false, 1150, 10, 0, 0, 40, 40, "/cyvenia/", new String[] { "house-32.png" }) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735500416741L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean onClick( double clickx, double clicky )
      {
        return onShapeClick( _home_img_globalView5, 0, clickx, clicky );
      }
    };        
    this.comp_name_text6 = new ShapeText( SHAPE_DRAW_2D, false, 100, 20, 0, 0, UtilitiesColor.darkGray, "company_name", _comp_name_text6_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091735500416738L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _comp_name_text6_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    this.ext_separator_rect = new ShapeRectangle( SHAPE_DRAW_2D, false, 0, 440, 0, 0, null, UtilitiesColor.silver, 1200, 40, 10, 1, LINE_STYLE_SOLID);        
    this.date_rect = new ShapeRectangle( SHAPE_DRAW_2D3D, false, 840, 10, 0, 0, UtilitiesColor.black, UtilitiesColor.white, 290, 40, 10, 1, LINE_STYLE_SOLID);        
    this.date_text = new ShapeText( SHAPE_DRAW_2D, false, 901, 20, 0, 0, UtilitiesColor.black, "DATE", _date_text_Font, ALIGNMENT_LEFT) {
      
      @AnyLogicInternalCodegenAPI
      private static final long  serialVersionUID = -6185091734141462262L;
      @AnyLogicInternalCodegenAPI
      @Override
      public void updateDynamicProperties()
      {
        _date_text_SetDynamicParams_xjal( this );
        super.updateDynamicProperties();
      }
    };        
    // Conveyor drawn along the segment from _coater_animation_segments_xjal.
    this.coater_animation = new BulkConveyorBelt(this, SHAPE_DRAW_2D3D, true, 10, UtilitiesColor.gray, true, 5, _coater_animation_segments_xjal());        
    // Tank drawn at (50, 740); CFToFluid animates into it once doCreate has wired the two
    // together.
    this.ext_animation = new StorageTank(this, SHAPE_DRAW_2D3D, true, 50, 740, 0, 100, 100, _ext_animation_Line_Color);        
  }
  /**
   * Builds the bar chart with one data item whose update reads amt_extruded; it runs in doCreate,
   * before the level is filled.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal()
  {
    List<DataItem> _items = new ArrayList<>();
    _items.add(new DataItem(){
      public void update() {
        setValue(_ext_amt_chart_DataItem0Value());
      }
    });
    List<String> _titles = new ArrayList<>();
    _titles.add("Amount extruded");
    List<Color> _colors = new ArrayList<>();
    _colors.add(UtilitiesColor.slateBlue);
    ext_amt_chart = new BarChart( this, false, 560, 540, 230, 250, null, UtilitiesColor.silver, 80, 30, 80, 160, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 30, Chart.SOUTH, Chart.NORTH, Chart.SCALE_AUTO, 0, 0, 0.49, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, _items, _titles, _colors);
  }
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal()
  {
  }
  /**
   * The level is created before the shapes so it exists when the level is filled in doCreate; only
   * the pre-creation shapes are built here.
   */
  private void instantiatePersistentElements_xjal()
  {
    level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
    _getLevels_xjal = new Level[] {level};
    _createPersistentElementsBP0_xjal();
  }
  @AnyLogicInternalCodegenAPI
  @Override
  public ShapeTopLevelPresentationGroup getPresentationShape()
  {
    return presentation;
  }
  @AnyLogicInternalCodegenAPI
  @Override
  public ShapeModelElementsGroup getModelElementsShape()
  {
    return icon;
  }
  /**
   * Builds the blocks and shapes and looks up main and plant; parameters, wiring and start come
   * later in doCreate and doStart.
   */
  public Extruder(Engine engine, Agent owner, AgentList<? extends Extruder> ownerPopulation)
  {
    super(engine, owner, ownerPopulation);
    instantiateBaseStructureThis_xjal();
  }
  /**
   * Owner references are looked up again whenever the owner changes, so main and plant follow the
   * new owner.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal()
  {
    super.onOwnerChanged_xjal();
    setupReferences_xjal();
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public void instantiateBaseStructure_xjal()
  {
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis_xjal();
  }
  /**
   * Order matters: blocks first, then the shapes, including ext_animation, that CFToFluid's setup
   * later uses, then the owner references.
   */
  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis_xjal()
  {
    CFToFluid = instantiate_CFToFluid_xjal();
    ext_valve = instantiate_ext_valve_xjal();
    ext_entry = instantiate_ext_entry_xjal();
    ext_exit = instantiate_ext_exit_xjal();
    ext_safeguard_valve = instantiate_ext_safeguard_valve_xjal();
    shrinkage_split = instantiate_shrinkage_split_xjal();
    dispose_shrinkage = instantiate_dispose_shrinkage_xjal();
    instantiatePersistentElements_xjal();
    setupReferences_xjal();
  }
  @AnyLogicInternalCodegenAPI
  private void setupReferences_xjal()
  {
    this.main = get_Main();
    this.plant = get_Plant();
  }

  /**
   * Leaves blocks and shapes unset; instantiateBaseStructure_xjal builds them.
   */
  public Extruder()
  {
  }
  /**
   * Marks the parameters as set before storing name and code.
   */
  public Extruder(String name, String code)
  {
    markParametersAreSet();
    this.name = name;
    this.code = code;
  }

  @AnyLogicInternalCodegenAPI
  private void instantiatePopulations_xjal()
  {
  }
  /**
   * Resets the plain variables, finishes the chart and level, builds the presentation groups, then
   * sets up and creates each block before wiring the ports, since ports can only be joined once
   * both blocks exist.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate()
  {
    super.doCreate();
    instantiatePopulations_xjal();
    setupPlainVariables_Extruder_xjal();
    _createPersistentElementsAP0_xjal();
    _initialize_level_xjal();
    level.initialize();
    presentation = new ShapeTopLevelPresentationGroup( this, true, 0, 0, 0, 0, new Object[] { level });
    icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("cyvenia.Extruder.icon", "modelElementDescriptors"));
    icon.setIconOffsets(0, 0);
    setupParameters_CFToFluid_xjal(CFToFluid, null);
    doBeforeCreate_CFToFluid_xjal(CFToFluid, null);
    CFToFluid.createAsEmbedded();
    setupParameters_ext_valve_xjal(ext_valve, null);
    doBeforeCreate_ext_valve_xjal(ext_valve, null);
    ext_valve.createAsEmbedded();
    setupParameters_ext_entry_xjal(ext_entry, null);
    doBeforeCreate_ext_entry_xjal(ext_entry, null);
    ext_entry.createAsEmbedded();
    setupParameters_ext_exit_xjal(ext_exit, null);
    doBeforeCreate_ext_exit_xjal(ext_exit, null);
    ext_exit.createAsEmbedded();
    setupParameters_ext_safeguard_valve_xjal(ext_safeguard_valve, null);
    doBeforeCreate_ext_safeguard_valve_xjal(ext_safeguard_valve, null);
    ext_safeguard_valve.createAsEmbedded();
    setupParameters_shrinkage_split_xjal(shrinkage_split, null);
    doBeforeCreate_shrinkage_split_xjal(shrinkage_split, null);
    shrinkage_split.createAsEmbedded();
    setupParameters_dispose_shrinkage_xjal(dispose_shrinkage, null);
    doBeforeCreate_dispose_shrinkage_xjal(dispose_shrinkage, null);
    dispose_shrinkage.createAsEmbedded();
    // Main path: ext_entry feeds CFToFluid, whose fluid passes ext_valve into shrinkage_split;
    // out1 goes to ext_exit and out2 through the closed safeguard valve to dispose_shrinkage.
    ext_entry.out.connect(this.CFToFluid.in );
    ext_safeguard_valve.in.connect(this.shrinkage_split.out2);
    ext_valve.in.connect(this.CFToFluid.out);
    ext_valve.out.connect(this.shrinkage_split.in);
    shrinkage_split.out1.connect(this.ext_exit.in);
    ext_safeguard_valve.out.connect(this.dispose_shrinkage.in);
    setupInitialConditions_xjal(Extruder.class);
    _createPersistentElementsBS0_xjal();
  }
  /**
   * Starts the chart timeout and then each embedded block, after doCreate has wired them.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart()
  {
    super.doStart();
    _ext_amt_chart_autoUpdateEvent_xjal.start();
    CFToFluid.startAsEmbedded();
    ext_valve.startAsEmbedded();
    ext_entry.startAsEmbedded();
    ext_exit.startAsEmbedded();
    ext_safeguard_valve.startAsEmbedded();
    shrinkage_split.startAsEmbedded();
    dispose_shrinkage.startAsEmbedded();
  }
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal()
  {
    setupPlainVariables_Extruder_xjal();
  }
  /**
   * Run from doCreate: every order and break flag starts false and every counter and total starts
   * at zero.
   */
  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_Extruder_xjal()
  {
    this.busy = false;
    this.finished_extruding = false;
    this.total_changeover_time = 0;
    this.changing_over = false;
    this.on_break = false;
    this.next_pause = 0;
    this.orders_extruded = 0;
    this.amt_extruded = 0;
  }
  /**
   * Returns the owner only when it is a Plant; with any other owner this is null, and so is
   * get_Main.
   */
  public Plant get_Plant()
  {
    Agent owner = getOwner();
    if(owner instanceof Plant)
    {
      return (Plant)owner;
    }
    return null;
  }
  /**
   * main is reached only through the plant owner; without a plant owner it is null.
   */
  public Main get_Main()
  {
    Plant ownerAccessor = get_Plant();
    if(ownerAccessor != null)
    {
      Main owner = ownerAccessor.get_Main();
      if(owner != null)
        return owner;
    }
    return null;
  }
@AnyLogicInternalCodegenAPI
public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new  LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
  public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
{
  return connections;
}
/**
 * Draws this agent's links only in the pass beneath agents, after the base class has drawn its
 * own.
 */
@Override
@AnyLogicInternalCodegenAPI
public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator)
{
  super.drawLinksToAgents(underAgents, animator);
  if(underAgents)
  {
    animator.drawLink(this, connections, true, true); 
  }
}

/**
 * Starts from the base list, or a new list when that is null, and appends all seven blocks in
 * construction order.
 */
@Override
public List<Object> getEmbeddedObjects()
  {
    List<Object> list = super.getEmbeddedObjects();
    if (list == null) list = new LinkedList<Object>();
    list.add(CFToFluid );
    list.add(ext_valve );
    list.add(ext_entry );
    list.add(ext_exit );
    list.add(ext_safeguard_valve );
    list.add(shrinkage_split );
    list.add(dispose_shrinkage );
    return list;
  }

  @Override
  public AgentList<? extends Extruder> getPopulation()
  {
    return (AgentList<? extends Extruder>)super.getPopulation();
  }

  @Override
  public List<? extends Extruder> agentsInRange(double distance)
  {
    return (List<? extends Extruder>)super.agentsInRange(distance);
  }

  /**
   * The chart timeout is kept out of database logging; any other originator is left to the base
   * class.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isLoggingToDB(EventOriginator e)
  {
    if (e == _ext_amt_chart_autoUpdateEvent_xjal) return false;
    return super.isLoggingToDB(e);
  }

  /**
   * Tears down the timeout and each block before the base class destroys the agent itself.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void onDestroy()
  {
    _ext_amt_chart_autoUpdateEvent_xjal.onDestroy();
    CFToFluid.onDestroy();
    ext_valve.onDestroy();
    ext_entry.onDestroy();
    ext_exit.onDestroy();
    ext_safeguard_valve.onDestroy();
    shrinkage_split.onDestroy();
    dispose_shrinkage.onDestroy();
    super.onDestroy();
  }

  /**
   * The base class finishes first, then each embedded block.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doFinish()
  {
    super.doFinish();
    CFToFluid.doFinish( );
    ext_valve.doFinish( );
    ext_entry.doFinish( );
    ext_exit.doFinish( );
    ext_safeguard_valve.doFinish( );
    shrinkage_split.doFinish( );
    dispose_shrinkage.doFinish( );
  }
  @AnyLogicInternalCodegenAPI
  private static final long  serialVersionUID = -6185091751342027702L;
  /**
   * Embedded blocks, built in instantiateBaseStructureThis_xjal and wired in doCreate;
   * on_changing_over_event_xjal uses ext_entry and ext_exit, and get_state reads ext_valve.
   */
  public AgentToFluid<Material> CFToFluid;
  public Valve ext_valve;
  public Enter<Material> ext_entry;
  public FluidExit ext_exit;
  public Valve ext_safeguard_valve;
  public FluidSplit shrinkage_split;
  public FluidDispose dispose_shrinkage;
}
