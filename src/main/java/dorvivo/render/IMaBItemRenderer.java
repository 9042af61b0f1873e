package dorvivo.render;

/**
 * Marks the mod's first-person item renderers, so that onTickInGame leaves them in place.
 */
public interface IMaBItemRenderer
{
}
