package dto;

/**
 * AppData keeps a list of these; no screen fills it yet.
 */
public class ContentList {
}
