package app.project.domain

/**
 * The project list's data holder as ProjectViewModel receives it (FourthSourceFactory wraps the
 * project source as one). It declares no members: the holder's requests are made on the source it
 * wraps.
 */
interface ProjectRepository2
