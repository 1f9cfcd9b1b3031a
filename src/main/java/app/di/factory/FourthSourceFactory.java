/*
 * Holds the SourceApi given at construction in a public final field for the ProjectRepository2
 * contract, adding no methods.
 */
package app.di.factory;

import app.project.domain.ProjectRepository2;
import app.source.SourceApi;

public final class FourthSourceFactory implements ProjectRepository2 {
    public final SourceApi source;

    public FourthSourceFactory(SourceApi source) {
        this.source = source;
    }
}
