// Stand-in for AkyloffAPI's stand click event.
package me.solrovo.api.event.player;

public class PlayerInteractCustomStandEvent {

    public enum Action { LEFT_CLICK, RIGHT_CLICK }

}
