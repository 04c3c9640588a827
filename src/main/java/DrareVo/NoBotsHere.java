package DrareVo;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/* This plugin lets server owners set up a block in the config that you can't send a
 * message in. This is a passive plugin meaning you can't run any commands.
 */ 

public class NoBotsHere extends JavaPlugin {
	
	public final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Static so ChatListener can read the config without a plugin reference; both stay null until
	 * loadConfig runs.
	 */
	public static File file;
	public static FileConfiguration config;

	/**
	 * Order matters: the config is loaded and given defaults before the listener is registered,
	 * because onChat reads it.
	 */
	@Override
	public void onEnable(){
		//load config from file
		loadConfig();
		//add default variables to config
		addDefaults();
		//informs the console that the plugin has been enabled
		log.info("[NoBotsHere] Version 0.1 enabled.");
		//allows the ChatListener class to listen
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
	}
	
	@Override
	public void onDisable(){
		//informs the console that we have been disabled
		log.info("[NoBotsHere] Version 0.1 disabled.");
	}

	/**
	 * Paths are relative to the server's working directory. A newly created empty file loads as an
	 * empty configuration, which addDefaults then fills.
	 */
	public static void loadConfig() {
        //if the folder plugins/NoBotsHere doesnt exist, make it
		if (!new File("plugins/NoBotsHere").exists()) {
		    new File("plugins/NoBotsHere").mkdir();
		}
		//this gives us a File object with dir = plugins/NoBotsHere/config.yml
        file = new File("plugins/NoBotsHere/config.yml");
        //if it doesnt exist, make it
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // Even when creation fails, the load below still runs.
                System.out.println("Failed to load or create config. Check read/write permissions.");
                e.printStackTrace();
            }
        }
        //this fills the config object. this is where config.get will be gathered
        config = YamlConfiguration.loadConfiguration(file);
    }
	
	/**
	 * Only missing keys are set, so values already in the file are kept. The file is saved on
	 * every enable.
	 */
	public static void addDefaults() {
		//checks the config using config.contains("node") and if node is not found,
		//sets config node with "default" value
		if (!config.contains("XMin")) {
            config.set("XMin", 0);
        }
		if (!config.contains("XMax")) {
            config.set("XMax", 0);
        }
		if (!config.contains("YMin")) {
            config.set("YMin", 0);
        }
		if (!config.contains("YMax")) {
            config.set("YMax", 0);
        }
		if (!config.contains("ZMin")) {
            config.set("ZMin", 0);
        }
		if (!config.contains("ZMax")) {
            config.set("ZMax", 0);
        }
        try {
            //changes the file to include the new defaults, if any
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
