/*
 * Checks that four parser methods give null for no text, non-JSON text, a lone object and an array
 * row lacking an id.
 */
package jsonparser;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApplicationJsonParserTest {

	@Test
	public void givesNullForNoAnswerOrAnotherForm() {
		ApplicationJsonParser parser = new ApplicationJsonParser();
		assertNull(parser.getMainMenu(null));
		assertNull(parser.getSubMenu("<html>Service Unavailable</html>"));
		assertNull(parser.getSubSubMenu("{\"MenuId\":\"411\"}"));
		assertNull(parser.getSubSubSubMenu("[{\"Name\":\"no ids\"}]"));
	}
}
