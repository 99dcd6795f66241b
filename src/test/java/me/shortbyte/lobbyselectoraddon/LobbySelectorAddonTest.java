/*
 * Runs Server.main on scripted standard input while capturing standard output. It then checks the
 * first lobby slots, slot 1 after a removal, and the connect messages.
 */
package me.shortbyte.lobbyselectoraddon;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.Test;

public class LobbySelectorAddonTest {

    // GUI, selector, rebuild after a removal, connect.
    @Test
    public void selectorGuiFollowsTheCloudAndConnects() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the section-sign colour codes intact in the captured bytes.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        System.setIn(new ByteArrayInputStream(("server Lobby-2 Lobby LOBBY 0 50 server Lobby-1 Lobby LOBBY 3 50 server Lobby-10 Lobby OFFLINE 0 50 "
                + "server BedWars-1 BedWars LOBBY 2 8 use SUGAR use NETHER_STAR remove Lobby-10 click 1").getBytes(StandardCharsets.UTF_8)));
        Server.main(new String[] {"Lobby-1"});
        String[] lines = out.toString(StandardCharsets.UTF_8).split("\n");
        // Lobby-10 sits between Lobby-1 and Lobby-2, as in string order, and BedWars-1 is not
        // among slots 0 to 2.
        assertEquals("§bLobbies 0: GLOWSTONE_DUST x3 §eLobby-1 [§7Status: §aLOBBY, §7Players: §b3§7/§b50]", lines[0]);
        assertEquals("§bLobbies 1: REDSTONE x1 §cLobby-10 [§7Status: §cOFFLINE, §7Players: §b-§7/§b-]", lines[1]);
        String lobby2 = ": SUGAR x1 §aLobby-2 [§7Status: §aLOBBY, §7Players: §b0§7/§b50]";
        assertEquals("§bLobbies 2" + lobby2, lines[2]);
        // Once Lobby-10 is removed, Lobby-2 moves up from slot 2 to slot 1.
        assertEquals("§bLobbies 1" + lobby2, lines[28]);
        // So the final click on slot 1 connects to Lobby-2.
        assertEquals("BungeeCord: Connect Lobby-2", lines[54]);
        assertEquals("§8[§bLobby§8]§r §7Connecting to §bLobby-2§7...", lines[55]);
    }
}
