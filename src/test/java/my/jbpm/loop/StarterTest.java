/*
 * Runs Starter.main twice with standard output captured and checks what each run printed.
 */
package my.jbpm.loop;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StarterTest {

	@Test
	public void runsTheForkLoopAndTheJoinLoopInEachRun() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Starter.main(new String[0]);
			Starter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Splitting at "join finished" gives one piece per run; each piece that is not blank must
		// show pass 10, fork counter 0 and join counter 10.
		for (String run : printed.toString().split("join finished")) {
			assertTrue(run.trim().isEmpty() || run.contains("Hello...run #10") && run.contains("fork counter to:0") && run.contains("join counter to:10"));
		}
	}

}
