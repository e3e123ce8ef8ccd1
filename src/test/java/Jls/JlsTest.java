/*
 * Runs Jls.main on a directory tree and checks the CSV it writes: one line per .java entry with
 * its path, the dotted folder chain starting at the root's last segment, and the bare name.
 */
package Jls;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class JlsTest {
	private static List<String> run(String dir) throws Exception {
		String csv = "target/jls-test.csv";
		// Deleting first means the assertions only see this run's output; the empty-directory test
		// also needs main to create the file.
		Files.deleteIfExists(Paths.get(csv));
		Jls.main(new String[] {dir, csv});
		List<String> lines = Files.readAllLines(Paths.get(csv));
		// Sorting removes any dependence on traversal order.
		Collections.sort(lines);
		return lines;
	}

	@Test
	public void writesOneLinePerJavaFile() throws Exception {
		File root = new File("target/t");
		new File(root, "a/b").mkdirs();
		new File(root, "x.java").mkdirs();
		new File(root, "C.java").createNewFile();
		new File(root, "a/b/D.java").createNewFile();
		// The .txt file must produce no line.
		new File(root, "a/notes.txt").createNewFile();
		assertEquals(Arrays.asList(
				"target/t/C.java, t, C",
				"target/t/a/b/D.java, t.a.b, D",
				"target/t/x.java, t, x"),
				run("target/t"));
	}

	@Test
	public void missingDirectoryGivesEmptyCsv() throws Exception {
		assertEquals(0, run("target/no-such-dir").size());
	}
}
