/*
 * Turns JSON text into lists of dto rows, with one public method per row type. Each method
 * supplies an anonymous Rows subclass whose row() maps one object's keys to a constructor.
 * Rows.read does the shared looping and error handling.
 */
package jsonparser;

import dto.DirectoryDto;
import dto.MainMenu;
import dto.SubMenu;
import dto.SubSubMenu;
import dto.SubSubSubMenu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the service's answers: a JSON array of objects keyed by the request's own names. Each
 * method returns null when the answer is null or not such an array, so the screens show their
 * "Connectivity Problem" message.
 */
public class ApplicationJsonParser {

	/**
	 * Only row() differs between row types; read() keeps the array's order.
	 */
	private abstract static class Rows<T> {

		abstract T row(JSONObject o) throws JSONException;

		/**
		 * Any JSONException, whether from the array or from one row, drops the whole list.
		 */
		ArrayList<T> read(String json) {
			if (json == null) {
				return null;
			}
			try {
				JSONArray a = new JSONArray(json);
				// "[]" gives an empty, non-null list, which callers treat as a successful load.
				ArrayList<T> list = new ArrayList<T>();
				for (int i = 0; i < a.length(); i++) {
					// getJSONObject throws for an element that is not an object, and row() throws
					// when a key is missing. For example, [{"Name":"no ids"}] in getSubSubSubMenu
					// fails at MenuId.
					list.add(row(a.getJSONObject(i)));
				}
				return list;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public ArrayList<MainMenu> getMainMenu(String json) {
		return new Rows<MainMenu>() {
			MainMenu row(JSONObject o) throws JSONException {
				return new MainMenu(o.getString("MenuId"), o.getString("Name"));
			}
		}.read(json);
	}

	public ArrayList<SubMenu> getSubMenu(String json) {
		return new Rows<SubMenu>() {
			SubMenu row(JSONObject o) throws JSONException {
				return new SubMenu(o.getString("MenuId"), o.getString("SubMenuId"), o.getString("Name"));
			}
		}.read(json);
	}

	public ArrayList<SubSubMenu> getSubSubMenu(String json) {
		return new Rows<SubSubMenu>() {
			SubSubMenu row(JSONObject o) throws JSONException {
				// Keys are read in constructor order, outermost id first.
				return new SubSubMenu(o.getString("MenuId"), o.getString("SubMenuId"),
						o.getString("SubSubMenuId"), o.getString("Name"));
			}
		}.read(json);
	}

	public ArrayList<SubSubSubMenu> getSubSubSubMenu(String json) {
		return new Rows<SubSubSubMenu>() {
			SubSubSubMenu row(JSONObject o) throws JSONException {
				return new SubSubSubMenu(o.getString("MenuId"), o.getString("SubMenuId"),
						o.getString("SubSubMenuId"), o.getString("SubSubSubMenuId"), o.getString("Name"));
			}
		}.read(json);
	}

	public ArrayList<DirectoryDto> getDerectoryList(String json) {
		return new Rows<DirectoryDto>() {
			DirectoryDto row(JSONObject o) throws JSONException {
				return new DirectoryDto(o.getString("Name"), o.getString("Phone"));
			}
		}.read(json);
	}
}
