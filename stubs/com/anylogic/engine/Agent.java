// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.Projections;
import com.querydsl.sql.HSQLDBTemplates;
import com.querydsl.sql.RelationalPath;
import com.querydsl.sql.SQLQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every agent and block: its engine, owner and population, its life cycle
 * (create, then start) and the hooks that the generated subclasses override. The base has no
 * parameters, presentation or events of its own.
 */
public class Agent {
  public static final int SHAPE_DRAW_2D3D = 0;
  public static final int SHAPE_DRAW_2D = 1;
  public static final int LINE_STYLE_SOLID = 0;
  public static final int ARROW_NONE = 0;
  public static final int ALIGNMENT_LEFT = 0;
  public static final int ALIGNMENT_RIGHT = 1;
  public static final int ALIGNMENT_CENTER = 2;
  public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;
  public static final TimeUnits MILLISECOND = TimeUnits.MILLISECOND;
  public static final TimeUnits SECOND = TimeUnits.SECOND;
  public static final TimeUnits MINUTE = TimeUnits.MINUTE;
  public static final TimeUnits HOUR = TimeUnits.HOUR;
  public static final TimeUnits DAY = TimeUnits.DAY;
  public static final AmountUnits KILOGRAM = AmountUnits.KILOGRAM;
  public static final FlowRateUnits KILOGRAM_PER_SECOND = FlowRateUnits.KILOGRAM_PER_SECOND;
  public static final FlowRateUnits CUBIC_METER_PER_SECOND = FlowRateUnits.CUBIC_METER_PER_SECOND;

  private Engine engine;
  private Agent owner;
  private AgentList<? extends Agent> population;
  boolean parametersSet;

  public Agent() {
  }

  public Agent(Engine engine, Agent owner, AgentList<? extends Agent> population) {
    this.engine = engine;
    this.owner = owner;
    this.population = population;
  }

  /** Called by a population that takes this agent. */
  void join_xjal(Agent owner, AgentList<? extends Agent> population) {
    this.population = population;
    if(engine == null)
      engine = owner.getEngine();
    if(this.owner != owner) {
      this.owner = owner;
      onOwnerChanged_xjal();
    }
  }

  public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> agentClass) {
    return new HashMap<>();
  }

  public Engine getEngine() {
    return engine != null || owner == null ? engine : owner.getEngine();
  }

  public Agent getOwner() {
    return owner;
  }

  public AgentList<? extends Agent> getPopulation() {
    return population;
  }

  /** There is no space in this engine, so no agent is ever in range. */
  public List<? extends Agent> agentsInRange(double range) {
    return new ArrayList<>();
  }

  // ---------- life cycle ----------

  /** An agent whose parameters were not given to a constructor gets their defaults first. */
  public void create() {
    if(!parametersSet)
      setParametersToDefaultValues();
    doCreate();
  }

  public void start() {
    doStart();
  }

  /** For a block whose owner has set its parameters. */
  public void createAsEmbedded() {
    doCreate();
  }

  public void startAsEmbedded() {
    doStart();
  }

  public void instantiateBaseStructure_xjal() {
  }

  public void onOwnerChanged_xjal() {
  }

  public void doCreate() {
  }

  public void doStart() {
  }

  public void onDestroy() {
  }

  public void doFinish() {
  }

  public void setupInitialConditions_xjal(Class<?> agentClass) {
  }

  // ---------- parameters ----------

  protected void markParametersAreSet() {
    parametersSet = true;
  }

  public void setParametersToDefaultValues() {
  }

  /** The base has no parameters: no name is found. */
  public boolean setParameter(String name, Object value, boolean callOnChange) {
    return false;
  }

  public <T> T getParameter(String name) {
    return null;
  }

  public String[] getParameterNames() {
    return new String[0];
  }

  public void onChange() {
  }

  // ---------- time ----------

  public double time() {
    return getEngine().time();
  }

  public double toModelTime(double value, TimeUnits units) {
    return units.convertTo(value, getEngine().getTimeUnit());
  }

  /** The start date plus the model time. */
  public Date date() {
    return new Date(getEngine().getStartDate().getTime() + Math.round(getEngine().getTimeUnit().convertTo(time(), MILLISECOND)));
  }

  /** The model time of a date. */
  public double dateToTime(Date date) {
    return toModelTime(date.getTime() - getEngine().getStartDate().getTime(), MILLISECOND);
  }

  public String format(Date date) {
    return new SimpleDateFormat("MMM d, yyyy HH:mm").format(date);
  }

  // ---------- events ----------

  public String getNameOf(EventTimeout e) {
    return null;
  }

  public EventTimeout.Mode getModeOf(EventTimeout e) {
    return null;
  }

  public double getFirstOccurrenceTime(EventTimeout e) {
    return time();
  }

  public double evaluateTimeoutOf(EventTimeout e) {
    return 0;
  }

  public void executeActionOf(EventTimeout e) {
  }

  public boolean isLoggingToDB(EventOriginator e) {
    return false;
  }

  // ---------- database ----------

  /** All columns of a table of the engine's database, as a query to refine and fetch. */
  public SQLQuery<Tuple> selectFrom(RelationalPath<?> table) {
    return new SQLQuery<Void>(getEngine().getDatabase(), HSQLDBTemplates.DEFAULT).select(Projections.tuple(table.getColumns().toArray(new Expression<?>[0]))).from(table);
  }

  // ---------- presentation ----------

  public Map<String, IElementDescriptor> getElementDesciptors() {
    return null;
  }

  public Scale getScale() {
    return null;
  }

  public boolean isPublicPresentationDefined() {
    return false;
  }

  public Level[] getLevels() {
    return null;
  }

  public ShapeTopLevelPresentationGroup getPresentationShape() {
    return null;
  }

  public ShapeModelElementsGroup getModelElementsShape() {
    return null;
  }

  public Object getElementProperty(String element, String property) {
    return null;
  }

  public int getViewAreas(Map<String, ViewArea> output) {
    return 0;
  }

  public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
    return true;
  }

  public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
    return false;
  }

  public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
  }

  public String getNameOf(Agent agent) {
    return null;
  }

  public String getNameOf(AgentList<?> population) {
    return null;
  }

  public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
    return null;
  }

  public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
    return null;
  }

  public List<Object> getEmbeddedObjects() {
    return null;
  }
}
