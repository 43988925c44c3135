// Stand-in for CameraX's Quirk (app.component.Component); CameraX is not served.
package app.component

interface Component
