/*
 * Empty marker interface implemented by the stories repository.
 */
package app.stories.api2

interface StoriesSource
