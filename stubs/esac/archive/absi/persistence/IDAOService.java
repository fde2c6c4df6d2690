/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.persistence;

/** Base type of a DAO service. */
public interface IDAOService {
}
