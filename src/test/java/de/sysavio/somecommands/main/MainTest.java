/*
 * Runs the plug-in end to end on the stub server and checks what players and the console end up
 * with. Before each test, Bukkit.start clears the players and commands, reloads plugin.yml and
 * enables the plug-in, and then the operator Alice and the non-operator Bob join. Each test then
 * types console lines through Bukkit.run and asserts player fields and the messages each sender
 * has collected. Every sender keeps all its messages in order, so list assertions expect the exact
 * sequence since the last start.
 */
package de.sysavio.somecommands.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Enables the plug-in from plugin.yml on the stand-in server and types console lines, as a server does. */
class MainTest {

    /**
     * Texts sent to players begin with § colour codes, so expected strings must carry the same
     * codes.
     */
    private static final String REFUSED = "§cDazu hast du nicht genügend Rechte!";
    private static final String OFFLINE = "§cDieser Spieler ist nicht auf dem Server!";

    /**
     * Holds only what start prints, because System.out is switched back right after it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Player alice;
    private Player bob;

    @BeforeEach
    void enable() throws Exception {
        PrintStream old = System.out;
        // UTF-8 on writing matches toString("UTF-8") later, so the umlaut and § in the enable
        // message compare correctly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Bukkit.start();
        } finally {
            System.setOut(old);
        }
        // In the stub only "op" gives hasPermission true, so Alice holds every permission and Bob
        // none.
        run("join Alice op", "join Bob");
        alice = Bukkit.getPlayer("Alice");
        bob = Bukkit.getPlayer("Bob");
    }

    private static void run(String... lines) {
        for (String line : lines) {
            Bukkit.run(line);
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the sender received nothing.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    void enablingRegistersAllSixCommandsBehindTheirPermissions() throws Exception {
        assertTrue(out.toString("UTF-8").contains("Plugin wurde aktiviert! SomeCommands Version 1.2"));
        // An unregistered command would print to standard output instead, so six refusals in Bob's
        // list also show that all six commands exist.
        run("Bob /heal", "Bob /feed", "Bob /life 5", "Bob /level 5", "Bob /broadcast hi", "Bob /clearchat");
        assertEquals(List.of(REFUSED, REFUSED, REFUSED, REFUSED, REFUSED, REFUSED), bob.messages);
    }

    @Test
    void healRestoresHealthAndFoodOfSelfAndHealthOfTarget() {
        // Alice drops from 20/20 to health 14 and food 15, and /heal restores both to 20. Bob gets
        // back only health 20 and keeps food 15.
        run("hurt Alice 6 5", "Alice /heal", "hurt Bob 6 5", "Alice /heal Bob");
        assertEquals(List.of(20.0, 20), List.of(alice.getHealth(), alice.getFoodLevel()));
        assertEquals(List.of(20.0, 15), List.of(bob.getHealth(), bob.getFoodLevel()));
        assertEquals("§aDu wurdest geheilt!", last(bob.messages));
    }

    @Test
    void feedFillsFoodOfSelfAndTarget() {
        // Alice's food goes from 15 to 20 while her health stays at 14.
        run("hurt Alice 6 5", "Alice /feed", "hurt Bob 6 5", "Alice /feed Bob");
        assertEquals(List.of(14.0, 20), List.of(alice.getHealth(), alice.getFoodLevel()));
        assertEquals(20, bob.getFoodLevel());
        assertEquals("§aDu hast jetzt keinen Hunger mehr!", last(bob.messages));
    }

    @Test
    void lifeSetsHeartsOfSelfAndTarget() {
        // Hearts are doubled: 10 gives max health and health 20.0, and 3 gives 6.0. The message
        // prints the hearts as the double 3.0.
        run("Alice /life 10", "Alice /life Bob 3");
        assertEquals(List.of(20.0, 20.0), List.of(alice.getMaxHealth(), alice.getHealth()));
        assertEquals(List.of(6.0, 6.0), List.of(bob.getMaxHealth(), bob.getHealth()));
        assertEquals("§aDu hast jetzt §63.0 §aHerzen!", last(bob.messages));
    }

    @Test
    void levelSetsLevelOfSelfAndTarget() {
        run("Alice /level 7", "Alice /level Bob 3");
        assertEquals(List.of(7, 3), List.of(alice.getLevel(), bob.getLevel()));
        assertEquals("§aDu hast jetzt §67 §aLevel!", last(alice.messages));
    }

    @Test
    void broadcastJoinsTheWordsForEveryone() {
        // The stub splits on runs of spaces, so the double space reaches the command as two words
        // joined by one space.
        run("Alice /broadcast hi  there");
        assertEquals("§cBROADCAST | §6hi there", last(bob.messages));
        assertEquals("§cBROADCAST | §6hi there", last(Bukkit.getConsoleSender().messages));
        assertEquals("§aDer Broadcast wurde erfolgreich gesendet!", last(alice.messages));
    }

    @Test
    void clearchatPushesOut500LinesThenNamesWhoCleared() {
        run("Alice /clearchat");
        // 500 blank lines plus the closing note give 501, and index 499 is the last blank.
        assertEquals(501, bob.messages.size());
        assertEquals(" ", bob.messages.get(499));
        assertEquals("§aDer Chat wurde von §6Alice §ageleert!", last(bob.messages));
    }

    @Test
    void targetsWhoAreNotOnlineAreRefused() {
        // Carl never joined, so the lookup of each target finds no player.
        run("Alice /heal Carl", "Alice /feed Carl", "Alice /life Carl 5", "Alice /level Carl 5");
        assertEquals(List.of(OFFLINE, OFFLINE, OFFLINE, OFFLINE), alice.messages);
    }

    @Test
    void consoleWithoutTargetIsAskedForOne() {
        // The console is created as operator. Still, the expected list holds the uncoloured
        // refusal text for /level, unlike the prompt given for the other three.
        run("console /heal", "console /feed", "console /life 5", "console /level 5");
        assertEquals(List.of("Bitte gebe einen Spieler an!", "Bitte gebe einen Spieler an!",
                "Bitte gebe einen Spieler an!", "Dazu hast du nicht genügend Rechte!"),
                Bukkit.getConsoleSender().messages);
    }

    @Test
    void wrongArgumentsGetTheUsageLines() {
        run("Alice /level", "Alice /clearchat now", "Alice /broadcast");
        assertEquals(List.of("§cBitte benutze /level <SPIELER> <LEVEL>", "§cBitte benutze /clearchat",
                "§cBitte gebe einen Text an!"), alice.messages);
    }

    @Test
    void badNumbersAreReportedAndChangeNothingEvenForOfflineTargets() {
        // The bad number is reported even for the absent Carl, and nothing changes: Alice keeps
        // max health 20 and Bob keeps level 0.
        run("Alice /life zehn", "Alice /level Bob drei", "Alice /life Carl zehn");
        assertEquals(List.of(20.0, 0), List.of(alice.getMaxHealth(), bob.getLevel()));
        assertEquals(List.of("§cBitte gebe eine Zahl an!", "§cBitte gebe eine Zahl an!", "§cBitte gebe eine Zahl an!"),
                alice.messages);
    }
}
