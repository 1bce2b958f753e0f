// Stand-in for AkyloffAPI's scroll directions.
package me.solrovo.api.utils.scroll;

public enum ScrollType { UP, DOWN }
