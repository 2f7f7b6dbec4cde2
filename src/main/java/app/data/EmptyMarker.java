package app.data;

/**
 * An empty class with no fields or methods; its instances carry no data.
 */
public class EmptyMarker {
}
