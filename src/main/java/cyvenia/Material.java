/*
 * Defines an agent with no behaviour of its own beyond the Agent base class. It holds one view
 * area, one empty drawing level, a presentation group, an icon group and a collection of links,
 * and it keeps three references resolved through its owner. setupReferences_xjal fills
 * componentFormula, main and productionOrderCF. It runs at construction and again whenever the
 * owner changes. Each reference is found by first checking that the direct owner is a
 * productionOrderCF and then asking that owner for the rest. doCreate fills and initializes the
 * level that construction created, then wraps it in the presentation group.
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

public class Material
	extends Agent
{
	/**
	 * Built once per class when the class loads and shared by every Material instance.
	 */
	@AnyLogicInternalCodegenAPI private static java.util.Map<java.lang.String, IElementDescriptor> elementDesciptors_xjal=com.anylogic.engine.Agent.createElementDescriptors(Material.class);
	@AnyLogicInternalCodegenAPI
	public java.util.Map<java.lang.String, IElementDescriptor> getElementDesciptors(){
		return Material.elementDesciptors_xjal;
	}
	/**
	 * A single static scale of 10.0 is shared by all Material instances.
	 */
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) public static final com.anylogic.engine.Scale scale=new com.anylogic.engine.Scale(10.0);
	public com.anylogic.engine.Scale getScale(){
		return Material.scale;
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
	 * Adds this agent's view area only when a map is given, but always counts it: with a
	 * superclass count of 2 the result is 3, even for a null map.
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
	 * Created in instantiatePersistentElements_xjal during construction and filled in doCreate.
	 */
	protected com.anylogic.engine.markup.Level level;

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// The element array is empty, so the level draws nothing.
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
	 * The level must exist before the levels array wraps it; until then getLevels returns null.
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
	 * These hold whatever setupReferences_xjal last resolved, and any of them is null when the
	 * owner chain does not lead to the expected types. They are transient, so standard Java
	 * serialization skips them.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.ComponentFormula componentFormula;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.Main main;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient cyvenia.productionOrderCF productionOrderCF;

	public Material(com.anylogic.engine.Engine engine,com.anylogic.engine.Agent owner__xjal,com.anylogic.engine.AgentList<? extends cyvenia.Material> ownerPopulation__xjal){
		super(engine,owner__xjal,ownerPopulation__xjal);
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Owner changes make the cached references stale, so they are resolved again against the new
	 * owner.
	 */
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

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

	/**
	 * Caches the three owner-chain lookups; each may be null. For example, a Material whose owner
	 * is a productionOrderCF gets that owner as productionOrderCF and whatever that owner reports
	 * for the other two. A Material owned directly by a Main gets null for all three.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
		componentFormula=get_ComponentFormula();
		main=get_Main();
		productionOrderCF=get_productionOrderCF();
	}

	public Material(){}

	/**
	 * The level is filled and initialized before the presentation group wraps it. The icon reads
	 * descriptors keyed "cyvenia.Material.icon", and initial conditions are applied after these
	 * shapes exist.
	 */
	@AnyLogicInternalCodegenAPI
	public void doCreate(){
		super.doCreate();
		setupPlainVariables_Material_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation=new com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup(this,true,0.0,0.0,0.0,0.0,new Object[]{level});
		icon=new com.anylogic.engine.presentation.ShapeModelElementsGroup(this,getElementProperty("cyvenia.Material.icon","modelElementDescriptors"),new Object[]{});
		icon.setIconOffsets(0,0);
		setupInitialConditions_xjal(Material.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void doStart(){
		super.doStart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		setupPlainVariables_Material_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Material_xjal(){}

// references for injection
	public cyvenia.productionOrderCF get_productionOrderCF(){
		// Only the direct owner is checked; an agent further up the chain is not searched, and a
		// missing or other-typed owner gives null.
		Agent owner=getOwner();
		if(owner instanceof cyvenia.productionOrderCF){
			return (cyvenia.productionOrderCF)owner;
		}
		return null;
	}

	/**
	 * Returns null when there is no productionOrderCF owner or when that owner's own lookup gives
	 * null. Otherwise it returns that owner's ComponentFormula.
	 */
	public cyvenia.ComponentFormula get_ComponentFormula(){
		cyvenia.productionOrderCF ownerAccessor=get_productionOrderCF();
		if(ownerAccessor!=null)
		{
			cyvenia.ComponentFormula owner=ownerAccessor.get_ComponentFormula();
			if(owner!=null){
				return owner;
			}
		}
		return null;
	}

	/**
	 * Resolves Main the same way, through the productionOrderCF owner's own lookup. It never
	 * reaches Main directly, so a Material owned by Main gets null here.
	 */
	public cyvenia.Main get_Main(){
		cyvenia.productionOrderCF ownerAccessor=get_productionOrderCF();
		if(ownerAccessor!=null)
		{
			cyvenia.Main owner=ownerAccessor.get_Main();
			if(owner!=null){
				return owner;
			}
		}
		return null;
	}

	public LinkToAgentCollection<Agent,Agent> connections;

	/**
	 * Static, so it exists before the instance block below uses it: solid black links of width 1.0
	 * with no arrow.
	 */
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal =new LinkToAgentAnimationSettingsImpl(false,UtilitiesColor.black,1.0,LINE_STYLE_SOLID,ARROW_NONE,0.0);
	public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal(){
		return connections;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID=-6293591567067612408L;

	{
		// Runs for every constructor, so connections is set even when the no-argument constructor
		// is used.
		connections=(LinkToAgentCollection<Agent,Agent>)new LinkToAgentStandardImpl<Material, Agent>(this,_connections_commonAnimationSettings_xjal);
	}

	/**
	 * This agent's connections are drawn only in the pass beneath agents.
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
	 * Narrows the superclass result by an unchecked cast to a Material list.
	 */
	public com.anylogic.engine.AgentList<? extends cyvenia.Material> getPopulation(){
		return (com.anylogic.engine.AgentList<? extends cyvenia.Material>)super.getPopulation();
	}

	/**
	 * Narrows the return type only; the elements are not checked to be Material instances.
	 */
	public java.util.List<? extends cyvenia.Material> agentsInRange(double range){
		return (java.util.List<? extends cyvenia.Material>)super.agentsInRange(range);
	}

}
