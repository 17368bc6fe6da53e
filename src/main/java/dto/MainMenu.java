package dto;

/**
 * A main menu row. Each deeper menu adds its own id to the ids of the menus above it.
 */
public class MainMenu {

	private String menuId;
	private String name;

	public MainMenu(String menuId, String name) {
		this.menuId = menuId;
		this.name = name;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getName() {
		return name;
	}
}
