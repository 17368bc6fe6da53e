/*
 * Second menu level: keeps its parent's MenuId and name and adds its own SubMenuId.
 */
package dto;

public class SubMenu extends MainMenu {

	private String subMenuId;

	public SubMenu(String menuId, String subMenuId, String name) {
		super(menuId, name);
		this.subMenuId = subMenuId;
	}

	public String getSubMenuId() {
		return subMenuId;
	}
}
