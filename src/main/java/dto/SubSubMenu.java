/*
 * Third menu level: adds a SubSubMenuId to the MenuId and SubMenuId passed up to SubMenu.
 */
package dto;

public class SubSubMenu extends SubMenu {

	private String subSubMenuId;

	public SubSubMenu(String menuId, String subMenuId, String subSubMenuId, String name) {
		super(menuId, subMenuId, name);
		this.subSubMenuId = subSubMenuId;
	}

	public String getSubSubMenuId() {
		return subSubMenuId;
	}
}
