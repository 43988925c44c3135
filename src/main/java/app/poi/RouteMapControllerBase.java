/*
 * Declares an abstract subclass of RouteMapController with no members of its own.
 */
package app.poi;

public abstract class RouteMapControllerBase extends RouteMapController {
}
