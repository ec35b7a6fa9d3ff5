// Stand-in for Compose's MutableState under its minified name.
package unnamed

