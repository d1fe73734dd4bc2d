package app.text

// foo is only accepted, never invoked
fun performAction(foo: () -> Unit) {
}
