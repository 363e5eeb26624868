/*
 * Defines an agent with no behaviour of its own beyond the Agent base class: it holds one view
 * area, one drawing level with no elements, a presentation group, an icon group and a collection
 * of links to other agents. The engine-aware constructor calls instantiateBaseStructureThis_xjal,
 * which creates the level and the levels array. doCreate later fills and initializes that level
 * and wraps it in the presentation group, so it depends on the level already existing. The four
 * reference fields are declared here, but setupReferences_xjal assigns none of them in this class.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.presentation.UtilitiesColor;

public class Bag
	extends Agent
{
	/**
	 * One descriptor map is built per class when the class loads and is shared by every Bag
	 * instance; getElementDesciptors hands out that same map.
	 */
	@AnyLogicInternalCodegenAPI private static java.util.Map<java.lang.String, IElementDescriptor> elementDesciptors_xjal=com.anylogic.engine.Agent.createElementDescriptors(Bag.class);
	@AnyLogicInternalCodegenAPI
	public java.util.Map<java.lang.String, IElementDescriptor> getElementDesciptors(){
		return Bag.elementDesciptors_xjal;
	}
	/**
	 * A single static scale of 10.0 is shared by all Bag instances, and getScale returns it.
	 */
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) public static final com.anylogic.engine.Scale scale=new com.anylogic.engine.Scale(10.0);
	public com.anylogic.engine.Scale getScale(){
		return Bag.scale;
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal=0;

//============================================================
//  ANIMATION
//============================================================

	// ---------- Main presentation ----------
	public com.anylogic.engine.presentation.ViewArea _origin_VA=new com.anylogic.engine.presentation.ViewArea(this,"[Origin]", 0, 0, 1200.0,800.0);
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal=1;

	/**
	 * Puts this agent's view area into the map only when a map is given, but adds 1 to the
	 * superclass count either way. If the superclass reports 0 areas, the result is 1 even for a
	 * null map.
	 */
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(java.util.Map<java.lang.String,com.anylogic.engine.presentation.ViewArea> output){
		if(output != null)
		{
			output.put("_origin_VA",_origin_VA);
		}
		return super.getViewAreas(output)+1;
	}

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined(){
		return false;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent agent){
		{
			return super.isEmbeddedAgentPresentationVisible(agent);
		}
	}

	/**
	 * Created during construction in instantiatePersistentElements_xjal and filled in doCreate, so
	 * doCreate must not run before the base structure is built.
	 */
	protected com.anylogic.engine.markup.Level level;

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// The element array is empty, so the level holds no drawn elements.
		level.addAll(new com.anylogic.engine.markup.LevelElement[]{		});
	}

	private com.anylogic.engine.markup.Level[] _getLevels_xjal;

	public com.anylogic.engine.markup.Level[] getLevels(){
		return _getLevels_xjal;
	}

// icon creation

	protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;

	protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){}

	/**
	 * The level is created first because the levels array returned by getLevels wraps it;
	 * getLevels returns null until this runs.
	 */
	private void instantiatePersistentElements_xjal(){
		level=new com.anylogic.engine.markup.Level(this,"level",SHAPE_DRAW_2D3D,0,true,true);
		_getLevels_xjal=new com.anylogic.engine.markup.Level[]{level};
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape(){
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}

	/**
	 * These references are transient, so standard Java serialization skips them.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.productionOrderFG productionOrderFG;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.Main main;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.Plant plant;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.SKU sKU;

	/**
	 * The superclass constructor runs first, then field initializers and the instance block that
	 * creates connections, and only then the level and references.
	 */
	public Bag(com.anylogic.engine.Engine engine,com.anylogic.engine.Agent owner__xjal,com.anylogic.engine.AgentList<? extends cyvenia.Bag> ownerPopulation__xjal){
		super(engine,owner__xjal,ownerPopulation__xjal);
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Re-runs the reference setup so it follows a new owner; in this class that setup is empty.
	 */
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * Builds the base structure on the path that does not go through the engine-aware constructor,
	 * after the superclass has built its own.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal(){
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){}

	public Bag(){}

	/**
	 * Order matters here: the level is filled and initialized before the presentation group is
	 * built around it, and the icon group reads its descriptors by the key "cyvenia.Bag.icon".
	 * Initial conditions are applied after these shapes exist.
	 */
	@AnyLogicInternalCodegenAPI
	public void doCreate(){
		super.doCreate();
		setupPlainVariables_Bag_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation=new com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup(this,true,0.0,0.0,0.0,0.0,new Object[]{level});
		icon=new com.anylogic.engine.presentation.ShapeModelElementsGroup(this,getElementProperty("cyvenia.Bag.icon","modelElementDescriptors"),new Object[]{});
		icon.setIconOffsets(0,0);
		setupInitialConditions_xjal(Bag.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void doStart(){
		super.doStart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		setupPlainVariables_Bag_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Bag_xjal(){}

	public LinkToAgentCollection<Agent,Agent> connections;

	/**
	 * Static, so the settings exist when the instance block below uses them: links are drawn in
	 * solid black, width 1.0, with no arrow.
	 */
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal =new LinkToAgentAnimationSettingsImpl(false,UtilitiesColor.black,1.0,LINE_STYLE_SOLID,ARROW_NONE,0.0);
	public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal(){
		return connections;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID=586184261602327820L;

	{
		// Runs for every constructor, including the no-argument one, so connections is never left
		// unset.
		connections=(LinkToAgentCollection<Agent,Agent>)new LinkToAgentStandardImpl<Bag, Agent>(this,_connections_commonAnimationSettings_xjal);
	}

	/**
	 * Draws this agent's own connections only in the pass beneath agents; the pass above agents
	 * draws only what the superclass draws.
	 */
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents,com.anylogic.engine.presentation.LinkToAgentAnimator animator){
		super.drawLinksToAgents(underAgents,animator);
		if(underAgents)
		{
			animator.drawLink(this,connections,true,true);
		}
	}

	/**
	 * Narrows the superclass result by a cast to a list of Bag.
	 */
	public com.anylogic.engine.AgentList<? extends cyvenia.Bag> getPopulation(){
		return (com.anylogic.engine.AgentList<? extends cyvenia.Bag>)super.getPopulation();
	}

	/**
	 * Narrows the superclass result by a cast; it is unchecked, so the elements themselves are not
	 * checked to be Bag instances.
	 */
	public java.util.List<? extends cyvenia.Bag> agentsInRange(double range){
		return (java.util.List<? extends cyvenia.Bag>)super.agentsInRange(range);
	}

}
