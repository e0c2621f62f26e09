package alveno.forging;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Runs one side of the game through the README's start, in a JVM of its own with a game folder of
 * its own, types the given player actions and returns all it printed.
 */
final class GameSession {
    private GameSession() {
    }

    static String client(String... actions) {
        return run("client", newGameDir(), actions);
    }

    static String server(String... actions) {
        return run("server", newGameDir(), actions);
    }

    static Path newGameDir() {
        try {
            return Files.createTempDirectory("forging-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String run(String side, Path gameDir, String... actions) {
        try {
            Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                    "net.fabricmc.loader.Launcher", side, gameDir.toString()).redirectErrorStream(true).start();
            process.getOutputStream().write(String.join("\n", actions).getBytes(StandardCharsets.UTF_8));
            process.getOutputStream().close();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
            return output;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
