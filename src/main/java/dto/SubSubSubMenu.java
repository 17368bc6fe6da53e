/*
 * Fourth menu level: ids run outermost first, then the name, and all ids but SubSubSubMenuId pass
 * up to SubSubMenu.
 */
package dto;

public class SubSubSubMenu extends SubSubMenu {

	private String subSubSubMenuId;

	public SubSubSubMenu(String menuId, String subMenuId, String subSubMenuId, String subSubSubMenuId, String name) {
		super(menuId, subMenuId, subSubMenuId, name);
		this.subSubSubMenuId = subSubSubMenuId;
	}

	public String getSubSubSubMenuId() {
		return subSubSubMenuId;
	}
}
