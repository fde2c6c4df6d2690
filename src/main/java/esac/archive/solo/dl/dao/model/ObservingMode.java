/*
 * Maps a row of soho.observing_mode: a named mode with a description that the mapping ties to one
 * Instrument. It holds the inverse side of three one-to-many links; CoronalImage,
 * FullDiskSolarImage and Observation each own the foreign key through an observingMode property,
 * so those rows change mode only when that property changes.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Names need only be unique within one instrument: two modes called n under instruments 1 and 2
 * may coexist, two under instrument 1 may not.
 */
@Entity
@Table(name = "observing_mode", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = { "instrument_oid",
		"name" }))
public class ObservingMode implements Serializable {

	private Integer observingModeOid;
	private Instrument instrument;
	private String name;
	private String description;
	private Set<CoronalImage> coronalImages = new HashSet<CoronalImage>(0);
	private Set<FullDiskSolarImage> fullDiskSolarImages = new HashSet<FullDiskSolarImage>(0);
	private Set<Observation> observations = new HashSet<Observation>(0);

	public ObservingMode() {
	}

	// Takes the three properties mapped non-nullable besides the id; the three sets stay empty.
	public ObservingMode(Instrument instrument, String name, String description) {
		this.instrument = instrument;
		this.name = name;
		this.description = description;
	}

	// Stores the given sets by reference without copying them.
	public ObservingMode(Instrument instrument, String name, String description, Set<CoronalImage> coronalImages,
			Set<FullDiskSolarImage> fullDiskSolarImages, Set<Observation> observations) {
		this.instrument = instrument;
		this.name = name;
		this.description = description;
		this.coronalImages = coronalImages;
		this.fullDiskSolarImages = fullDiskSolarImages;
		this.observations = observations;
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.observing_mode_observing_mode_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observing_mode_oid", unique = true, nullable = false)
	public Integer getObservingModeOid() {
		return observingModeOid;
	}

	public void setObservingModeOid(Integer observingModeOid) {
		this.observingModeOid = observingModeOid;
	}

	// Lazily loaded and required: instrument_oid is mapped non-nullable, so the mapping expects
	// every mode to have an Instrument.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid", nullable = false)
	public Instrument getInstrument() {
		return instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

	@Column(name = "name", nullable = false, length = 60)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", nullable = false)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observingMode")
	public Set<CoronalImage> getCoronalImages() {
		return coronalImages;
	}

	public void setCoronalImages(Set<CoronalImage> coronalImages) {
		this.coronalImages = coronalImages;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observingMode")
	public Set<FullDiskSolarImage> getFullDiskSolarImages() {
		return fullDiskSolarImages;
	}

	public void setFullDiskSolarImages(Set<FullDiskSolarImage> fullDiskSolarImages) {
		this.fullDiskSolarImages = fullDiskSolarImages;
	}

	// Filled from Observation.getObservingMode; adding an Observation here without setting its
	// observingMode writes nothing to the database.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observingMode")
	public Set<Observation> getObservations() {
		return observations;
	}

	public void setObservations(Set<Observation> observations) {
		this.observations = observations;
	}

}
