package totoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the program as it starts and checks its three jobs in what it logs.
 */
public class TotoroWorldTest {

    private static String log;

    /**
     * Runs TotoroWorld.main once and keeps its log.
     */
    @BeforeClass
    public static void runProgram() {
        StringWriter writer = new StringWriter();
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), writer);
        Logger.getRootLogger().addAppender(appender);
        try {
            TotoroWorld.main(new String[0]);
        } finally {
            Logger.getRootLogger().removeAppender(appender);
        }
        log = writer.toString();
    }

    /**
     * The plugin installs the types, the world creates both agents and starts their machines.
     */
    @Test
    public void startsTheWorldWithBothAgents() {
        assertTrue(log.contains("Model: TotoroWorld"));
        assertTrue(log.contains("totoro.Kanta: initial -> WaitingForSatsuki"));
        assertTrue(log.contains("totoro.Satsuki: initial -> WaitingForReply [sayingHelloAction]"));
    }

    /**
     * The six messages come in the order of the conversation.
     */
    @Test
    public void exchangesTheSixMessagesInOrder() {
        List<String> messages = new ArrayList<String>();
        for (String line : log.split("\n")) {
            if (line.startsWith("  message: ")) {
                messages.add(line.substring("  message: ".length()));
            }
        }
        assertEquals(List.of("なぁに？？", "おまえんち、おっ化け屋敷ぃ！！", "Σ(゜]゜；)", "ん。", "？？？？", "ん。"),
            messages);
    }

    /**
     * Kanta hands all his Ohagi to Satsuki.
     */
    @Test
    public void handsTheOhagiToSatsuki() {
        assertTrue(log.contains("totoro.Kanta holds totoro.Ohagi 0.0"));
        assertTrue(log.contains("totoro.Satsuki holds totoro.Ohagi 5.0"));
    }
}
