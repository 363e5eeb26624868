package cyvenia;

import com.anylogic.engine.Agent;

/**
 * A packing line. productionOrderFG names it as the line its order is packed on; the model has no
 * packing yet, so it holds nothing more.
 */
public class Packline extends Agent
{
}
