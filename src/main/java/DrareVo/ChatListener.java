package DrareVo;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels chat from players standing inside an inclusive box whose bounds come from
 * NoBotsHere.config, so that config must be loaded before this listener is registered. Coordinates
 * are rounded up, so X 10.3 counts as 11 and -0.5 as 0. With every bound at the default 0, only
 * that single point matches. If a min exceeds its max, nothing matches and chat is never blocked.
 */
public class ChatListener implements Listener {
	//what to do when a player sends a chat message
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		//this gives us the player object so we don't have to keep calling event.getPlayer()
		Player player = event.getPlayer();
		//this gives us the players X location and rounds up so we get block not location
		int playerX = (int)Math.ceil(player.getLocation().getX());
		//this gives us the players Y location and rounds up so we get block not location
		int playerY = (int)Math.ceil(player.getLocation().getY());
		//this gives us the players Z location and rounds up so we get block not location
		int playerZ = (int)Math.ceil(player.getLocation().getZ());
		//this gets the xmin from config.yml and assigns it to minX
		int minX = NoBotsHere.config.getInt("XMin");
		//this gets the xmax from config.yml and assigns it to maxX
		int maxX = NoBotsHere.config.getInt("XMax");
		//this gets the ymin from config.yml and assigns it to minY
		int minY = NoBotsHere.config.getInt("YMin");
		//this gets the ymax from config.yml and assigns it to maxY
		int maxY = NoBotsHere.config.getInt("YMax");
		//this gets the zmin from config.yml and assigns it to minZ
		int minZ = NoBotsHere.config.getInt("ZMin");
		//this gets the zmax from config.yml and assigns it to maxZ
		int maxZ = NoBotsHere.config.getInt("ZMax");
		
		 //error check to make sure maxX > minX etc. not added yet...
		
		//if the player is inside the configured box on all three axes
		if (playerX <= maxX && playerX >= minX && playerY <= maxY && playerY >= minY && playerZ <= maxZ && playerZ >= minZ){
			//get rid of the message
			event.setCancelled(true);
			//inform the player that they couldn't send a message
			player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "NoBotsHere" + ChatColor.DARK_GRAY + "]" + ChatColor.DARK_AQUA + "Chat disabled this close to /spawn.");
		}		
	}
}
