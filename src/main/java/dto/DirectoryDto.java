package dto;

/**
 * One directory entry: a name and its phone, stored without the leading 0.
 */
public class DirectoryDto {

	private String name;
	private String phone;

	public DirectoryDto(String name, String phone) {
		this.name = name;
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}
}
