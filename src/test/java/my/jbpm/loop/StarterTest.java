package my.jbpm.loop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StarterTest {

	@Test
	public void runsTheForkLoopAndTheJoinLoop() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Starter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Hello...run #10"));
		assertEquals(0, (int) Request.forkCounter);
		assertEquals(10, (int) Request.joinCounter);
	}

}
