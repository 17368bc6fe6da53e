/*
 * Holds the app's shared state as static lists that the menu screens pass between one another. A
 * background task replaces one list reference with freshly parsed server data and then starts the
 * next screen, whose onCreate reads that field, so each list must be assigned before its screen is
 * launched.
 */
package com.ixronix.e_directory;

import dto.Content;
import dto.ContentFile;
import dto.ContentList;
import dto.DirectoryDto;
import dto.MainMenu;
import dto.SubMenu;
import dto.SubSubMenu;
import dto.SubSubSubMenu;

import java.util.ArrayList;

public class AppData {
	
	public static ArrayList<MainMenu> homeList = new ArrayList<MainMenu>();
	
	
	public static ArrayList<SubMenu> subMenuList = new  ArrayList<SubMenu>();
	
	public static ArrayList<SubSubMenu> subSubMenuList  = new  ArrayList<SubSubMenu>();
	 
	public static ArrayList<SubSubSubMenu> subSubSubMenuList  = new  ArrayList<SubSubSubMenu>();
	
	public static ArrayList<Content> contentList  = new  ArrayList<Content>();
	
	public static ArrayList<ContentList> contentListList = new  ArrayList<ContentList>();

	public static ArrayList<ContentFile> contentFile  = new  ArrayList<ContentFile>();
	public static ArrayList<ContentFile>  GaleryFile  = new  ArrayList<ContentFile>();
	public static ArrayList<Content> content =new ArrayList<Content>();
	
	public static ArrayList<DirectoryDto> directoryList = new ArrayList<DirectoryDto>();
	
}
